/*
 * Bridges to a remote service through an IRemote binder, which it gets by querying a
 * content-provider URI. It caches that binder and fetches it again once it has died. cmd and get
 * log the call, obtain the binder and forward the id and Bundle. Remote exceptions are printed and
 * swallowed, so on failure get returns null and cmd does nothing. setContext creates one
 * process-wide instance for PROVIDER_SERVICE, which getApiKitService shares.
 */
package cn.valrivik.car.api;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;

import cn.valrivik.car.ipc.IRemote;

public class ApiKit {
    public static final boolean LOG_ENABLE = true;

    public static final String PACKAGE_SERVICE = "cn.valrivik.car.service";
    public static final String ACTION_SERVICE = "cn.valrivik.car.service";
    public static final String PROVIDER_SERVICE = "content://cn.valrivik.car.service.provider";

    public static final String PACKAGE_SERVICE_PLATFORM = "cn.valrivik.car.service.platform";
    public static final String ACTION_SERVICE_PLATFORM = "cn.valrivik.car.service.platform";
    public static final String PROVIDER_SERVICE_PLATFORM = "content://cn.valrivik.car.service.platform.provider";

    /**
     * OFF equals DISABLE (0) and ON equals ENABLE (1), so either name sends the same value; SWITCH
     * is 2.
     */
    public static final int OFF = 0;
    public static final int DISABLE = 0;
    public static final int ON = 1;
    public static final int ENABLE = 1;
    public static final int SWITCH = 2;

    private Context mContext;
    private IBinder mRemoteBinder;
    private IRemote mRemote;
    private String mUri;

    /**
     * Stays null until setContext runs. The first context passed in wins.
     */
    private static ApiKit sApiKitService = null;

    public static ApiKit getApiKitService() {
        return sApiKitService;
    }

    public static void setContext(Context context) {
        if (sApiKitService == null) {
            sApiKitService = new ApiKit(context, PROVIDER_SERVICE);
        }
    }

    /**
     * Keeps the application context so that a passed-in Activity is not retained. The URI is
     * parsed again on every refetch.
     */
    public ApiKit(Context context, String uri) {
        this.mContext = context.getApplicationContext();
        this.mUri = uri;
    }

    // The remote binder is handed out by the provider through the cursor extras.
    private synchronized IRemote getRemote() {
        // The method is synchronized so that two threads both seeing a dead binder do not each
        // query the provider. A null cursor, or a provider with no "IRemote" binder, makes the
        // method return null, and the next call tries again.
        if (mRemoteBinder == null || !mRemoteBinder.isBinderAlive()) {
            if (mContext != null) {
                Uri uri = Uri.parse(mUri);
                Cursor c = mContext.getContentResolver().query(uri, null, null, null,
                        null);
                if (c != null) {
                    mRemoteBinder = c.getExtras().getBinder("IRemote");
                    c.close();
                    mRemote = IRemote.Stub.asInterface(mRemoteBinder);
                    return mRemote;
                }
            }
        } else {
            return mRemote;
        }

        return null;
    }

    public void cmd(String id, Bundle param) {
        printInfo(id, param);

        IRemote remote = getRemote();
        if (remote != null) {
            try {
                remote.cmd(id, param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Bundle get(String id, Bundle param) {
        printInfo(id, param);

        IRemote remote = getRemote();
        if (remote != null) {
            try {
                return remote.get(id, param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public void printInfo(String id, Bundle param) {
        if (LOG_ENABLE) {
            // Falls back to the process id when no context is held.
            String packageName = mContext == null ? String.valueOf(Process.myPid()) : mContext.getPackageName();
            Log.d("yunservice_sdk", "id=" + id + ",param=" + param + ",caller=" + packageName);
        }
    }
}
