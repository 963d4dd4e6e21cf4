/*
 * Stand-in for the head unit's car service (action and package cn.valrivik.car.service): binding
 * to it hands out the same binder as its provider.
 */
package cn.valrivik.car.stub;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CarService extends Service {

    public static final String AUTHORITY = "cn.valrivik.car.service.provider";

    @Override
    public IBinder onBind(Intent intent) {
        return CarRemote.of(AUTHORITY);
    }
}
