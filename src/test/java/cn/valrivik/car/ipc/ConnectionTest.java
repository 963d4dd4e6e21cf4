/*
 * Drives Connection through a Robolectric-bound CarService, whose binder is the CarRemote for
 * CarService.AUTHORITY. On connect, the Listener registers for ID with the callback Connection
 * hands it. Updates reported from another thread must reach a non-UI listener on that thread, and
 * a UI listener only once the main looper runs. Further tests cover binding to a given package and
 * action, binding again within a second after the service is lost, and disconnect unregistering,
 * unbinding and stopping reconnects, including after a loss or while a bind is pending.
 */
package cn.valrivik.car.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.valrivik.car.stub.CarRemote;
import cn.valrivik.car.stub.CarService;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    private static final String ID = "main.accState";

    /** Registers for ID once connected, and records each update and the thread it came on. */
    static class Listener implements Connection.OnCallbackListener {
        final boolean onUiThread;
        final List<Bundle> updates = new ArrayList<Bundle>();
        final List<Thread> threads = new ArrayList<Thread>();
        IRemote remote;
        /**
         * Counts onConnected calls, so a rebind shows as 2.
         */
        int connects;

        Listener(boolean onUiThread) {
            this.onUiThread = onUiThread;
        }

        @Override
        public void onUpdate(Bundle bundle) {
            updates.add(bundle);
            threads.add(Thread.currentThread());
        }

        @Override
        public void onConnected(IRemote remote, ICallback callback) throws RemoteException {
            this.remote = remote;
            connects++;
            if (remote != null) {
                // Registering with the callback from Connection is what routes reports for ID back
                // to onUpdate.
                remote.register(ID, callback);
            }
        }

        @Override
        public boolean isUpdateOnUIThread() {
            return onUiThread;
        }
    }

    private Application app;
    private Connection connection;
    /**
     * The same instance that CarService.onBind returns, so tests can report into it and compare it
     * with the remote the listener received.
     */
    private final CarRemote service = CarRemote.of(CarService.AUTHORITY);

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (connection != null) {
            connection.disconnect(app);
        }
    }

    /**
     * Primes Robolectric to answer a bindService for this package and action with the CarService
     * binder, then connects and idles the main looper. Remembers the connection so tearDown
     * disconnects it.
     */
    private Listener connect(Listener listener, Connection connection, String packageName,
            String action) {
        Intent intent = new Intent(action).setPackage(packageName);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(packageName, CarService.class.getName()),
                Robolectric.setupService(CarService.class).onBind(intent));
        this.connection = connection;
        connection.connect(app);
        // Robolectric delivers the service connection on the main looper, so onConnected has only
        // run once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return listener;
    }

    private Listener connect(boolean onUiThread) {
        Listener listener = new Listener(onUiThread);
        // The listener-only constructor must bind this package and action, or the primed shadow
        // would not answer and the connection tests would fail.
        return connect(listener, new Connection(listener), "cn.valrivik.car.service",
                "cn.valrivik.car.service");
    }

    /**
     * Reports from a fresh thread and joins it. A non-UI listener has therefore been called by the
     * time this returns, while a UI listener's update still waits on the main looper.
     */
    private void reportFromBinderThread(final Bundle values) throws InterruptedException {
        Thread binder = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    service.report(ID, values);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        binder.start();
        binder.join();
    }

    private static Bundle state(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", state);
        return bundle;
    }

    @Test
    public void updatesReachTheListenerOnTheBinderThread() throws Exception {
        Listener listener = connect(false);
        assertTrue(connection.isConnected());
        assertSame(service, listener.remote);

        reportFromBinderThread(state(1));
        assertEquals(1, listener.updates.size());
        assertEquals(ID, listener.updates.get(0).getString("id"));
        assertEquals(1, listener.updates.get(0).getInt("value"));
        // The update ran on the reporting thread, not the main thread, because the listener did
        // not ask for the UI thread.
        assertFalse(listener.threads.get(0) == Looper.getMainLooper().getThread());

        // A null update is dropped and never reaches the listener.
        connection.getCallback().update(null);
        assertEquals(1, listener.updates.size());
    }

    @Test
    public void uiListenerGetsUpdatesOnTheMainThread() throws Exception {
        Listener listener = connect(true);
        reportFromBinderThread(state(2));
        // Nothing has arrived yet, because the update was posted to the main looper.
        assertTrue(listener.updates.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, listener.updates.get(0).getInt("value"));
        assertSame(Looper.getMainLooper().getThread(), listener.threads.get(0));
    }

    @Test
    public void givenActionAndPackageAreBound() {
        Listener listener = new Listener(false);
        connect(listener, new Connection("com.example.car", "com.example.car.action", listener,
                1000), "com.example.car", "com.example.car.action");
        assertNotNull(listener.remote);
    }

    @Test
    public void monitorBindsAgainAfterTheServiceIsLost() {
        Listener listener = connect(false);
        // Calling onServiceDisconnected directly plays a lost service.
        connection.onServiceDisconnected(new ComponentName(app, CarService.class));
        assertFalse(connection.isConnected());

        // Within 1000 ms of main-looper time the connection binds again and onConnected runs a
        // second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(connection.isConnected());
        assertEquals(2, listener.connects);
    }

    @Test
    public void disconnectUnregistersAndUnbinds() throws Exception {
        Listener listener = connect(false);
        connection.disconnect(app);
        assertFalse(connection.isConnected());
        // Robolectric records unbinds, so this shows unbindService was called with the connection.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));

        reportFromBinderThread(state(3));
        // A report after disconnect reaches no one, which shows the callback was unregistered or
        // dropped.
        assertTrue(listener.updates.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // Five seconds of looper time bring no new connect, so disconnect also stopped the
        // rebinding.
        assertEquals(1, listener.connects);
    }

    @Test
    public void disconnectUnbindsAfterTheServiceIsLostOrWhileTheBindIsPending() {
        connect(false);
        // Disconnecting after a loss must still release the binding.
        connection.onServiceDisconnected(new ComponentName(app, CarService.class));
        connection.disconnect(app);
        assertFalse(shadowOf(app).getBoundServiceConnections().contains(connection));

        connection = new Connection(new Listener(false));
        // The looper is not idled, so the bind is still pending when disconnect is called.
        connection.connect(app);
        connection.disconnect(app);
        assertFalse(shadowOf(app).getBoundServiceConnections().contains(connection));
    }
}
