package cn.valrivik.car.api;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.valrivik.car.stub.CarProvider;
import cn.valrivik.car.stub.CarRemote;

/**
 * Registers the car service stand-in under the head unit's provider authorities, as Android
 * would find it, and hands the app's context to the kits.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CarServiceTest {

    protected Application app;

    @Before
    public void registerCarService() {
        app = RuntimeEnvironment.getApplication();
        for (String uri : new String[] {ApiKit.PROVIDER_SERVICE, ApiKit.PROVIDER_SERVICE_PLATFORM,
                ApiCanbus.PROVIDER_CANBUS}) {
            Robolectric.setupContentProvider(CarProvider.class, authority(uri));
        }
        ApiKit.setContext(app);
        ApiCanbus.setContext(app);
    }

    protected static String authority(String uri) {
        return Uri.parse(uri).getAuthority();
    }

    protected static CarRemote service(String uri) {
        return CarRemote.of(authority(uri));
    }

    /** What the car service last kept for the id. */
    protected static Bundle sent(String id) {
        return service(ApiKit.PROVIDER_SERVICE).last(id);
    }

    protected static Bundle value(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", value);
        return bundle;
    }
}
