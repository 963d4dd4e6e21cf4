package cn.valrivik.car.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

/**
 * Binds to the car service, and while not connected a main-looper handler retries the bind every
 * monitorIntervalMillis.
 */
public class Connection implements ServiceConnection {

    /**
     * The interface used to implement the call when the service connection is established
     *
     */
    public interface OnCallbackListener {

        /**
         * Implement service update data (bundle, contains all the updated data)
         */
        void onUpdate(Bundle bundle);

        /**
         * The instance object of the service that is used to invoke the API for getting data from
         * the service when the service connection is established
         */
        void onConnected(IRemote remote, ICallback callback) throws RemoteException;

        /**
         * Is update on the UI thread
         */
        boolean isUpdateOnUIThread();
    }

    private boolean isOnMonitor = false;
    private ICallback callback = null;
    private OnCallbackListener onCallbackListener = null;
    private boolean isConnected = false;
    private boolean isBound = false;
    private Context context = null;
    private IRemote remote = null;
    private String packageName = null;
    private String action = null;
    private long monitorIntervalMillis;

    public Connection(OnCallbackListener onCallbackListener) {
        // The default monitor interval is 1000 ms.
        this(onCallbackListener, 1000);
    }

    public Connection(OnCallbackListener onCallbackListener, long monitorIntervalMillis) {
        // One Callback is created per Connection and kept across reconnects. The listener receives
        // this instance in onConnected, and disconnect passes the same object to unregister.
        callback = new Callback();
        this.onCallbackListener = onCallbackListener;
        this.monitorIntervalMillis = monitorIntervalMillis;
    }

    public Connection(String action, OnCallbackListener onCallbackListener, long monitorIntervalMillis) {
        this(onCallbackListener, monitorIntervalMillis);
        this.action = action;
    }

    public void setOnCallbackListener(OnCallbackListener onCallbackListener) {
        this.onCallbackListener = onCallbackListener;
    }

    public Connection(String packageName, String action, OnCallbackListener onCallbackListener, long monitorIntervalMillis) {
        this(action, onCallbackListener, monitorIntervalMillis);
        this.packageName = packageName;
    }

    /**
     * Get the interface to invoke the service
     */
    public IRemote getRemote() {
        return remote;
    }

    /**
     * Get the instance of the call callback
     */
    public ICallback getCallback() {
        return callback;
    }

    /**
     * Establish services connection
     */
    public void connect(Context context) {
        if (context == null)
            return;

        this.context = context;
        // When no action or package is given, both default to "cn.valrivik.car.service".
        Intent intent = new Intent(action == null ? "cn.valrivik.car.service" : action);
        if (packageName == null) {
            intent.setPackage("cn.valrivik.car.service");
        } else {
            intent.setPackage(packageName);
        }
        // The bindService result is ignored. A failed bind is retried by the monitor.
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        isBound = true;
        // Because the monitor itself calls connect, this re-arms the poll, so the loop keeps going
        // until stopMonitor.
        startMonitor();
    }

    /**
     * Disconnect the service connection
     */
    public void disconnect(Context context) {
        // Stop polling first, so the handler cannot bind again after the unbind below.
        stopMonitor();
        if (isConnected) {
            try {
                remote.unregister(null, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Android does not call onServiceDisconnected after a client unbinds, so the flag is
            // reset here.
            isConnected = false;
        }
        // A bind still pending, or kept after the service died, is released too.
        if (isBound) {
            context.unbindService(this);
            isBound = false;
        }
    }

    /**
     * Whether the connection service has been established
     *
     * @return true is established
     */
    public boolean isConnected() {
        return isConnected;
    }

    // Reconnects while disconnected, otherwise keeps polling at the monitor interval
    private Handler monitor = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            // Keeps at most one poll pending, so repeated startMonitor calls do not stack.
            removeMessages(0);
            switch (msg.what) {
                case 0:
                    if (!isConnected)
                        connect(context);
                    else
                        sendEmptyMessageDelayed(0, monitorIntervalMillis);
                    break;
                // Does nothing itself. Handling it runs removeMessages(0) above on the main thread
                // and clears a poll queued after stopMonitor.
                case 1:
                    break;
            }
        }
    };

    /**
     * Open the service monitoring
     */
    public void startMonitor() {
        isOnMonitor = true;
        monitor.sendEmptyMessageDelayed(0, monitorIntervalMillis);
    }

    /**
     * Close the service monitoring
     */
    public void stopMonitor() {
        isOnMonitor = false;
        monitor.removeMessages(0);
        monitor.sendEmptyMessage(1);
    }

    public boolean isOnMonitor() {
        return isOnMonitor;
    }

    public void setMonitorIntervalMillis(long monitorIntervalMillis) {
        this.monitorIntervalMillis = monitorIntervalMillis;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        isConnected = true;
        remote = IRemote.Stub.asInterface(service);
        try {
            // Read into a local once, so setOnCallbackListener(null) from another thread cannot
            // clear it between the check and the call.
            OnCallbackListener listener = onCallbackListener;
            if (listener != null)
                listener.onConnected(remote, callback);
        } catch (RemoteException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        remote = null;
        isConnected = false;
    }

    public class Callback extends ICallback.Stub {

        private Handler updateHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                if (msg.obj instanceof Bundle) {
                    OnCallbackListener listener = onCallbackListener;
                    if (listener != null)
                        listener.onUpdate((Bundle) msg.obj);
                }
            }
        };

        @Override
        public void update(Bundle msg) throws RemoteException {

            // Null updates are dropped and never reach the listener.
            if (msg == null)
                return;

            OnCallbackListener listener = onCallbackListener;
            if (listener != null) {
                // Incoming binder calls arrive on a binder thread. The listener chooses between a
                // post to the main thread and a direct call on that binder thread.
                if (listener.isUpdateOnUIThread())
                    updateHandler.sendMessage(updateHandler.obtainMessage(0, msg));
                else
                    listener.onUpdate(msg);
            }
        }
    }
}
