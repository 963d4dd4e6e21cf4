/*
 * Stand-in for the head unit's car service binder, which drives the MCU and the car's devices and
 * is not part of this library. It keeps the last values sent or reported for each id, answers
 * queries with them, and sends updates to the registered callbacks.
 */
package cn.valrivik.car.stub;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.valrivik.car.ipc.ICallback;
import cn.valrivik.car.ipc.IRemote;

public class CarRemote extends IRemote.Stub {

    private static final Map<String, CarRemote> REMOTES = new HashMap<String, CarRemote>();

    private final Map<String, Bundle> values = new HashMap<String, Bundle>();
    private final Map<String, Bundle> queries = new HashMap<String, Bundle>();
    // A null key holds the callbacks registered for every id.
    private final Map<String, List<ICallback>> callbacks = new HashMap<String, List<ICallback>>();

    /**
     * The one service behind a provider authority, kept for the whole run as the head unit keeps
     * its service.
     */
    public static synchronized CarRemote of(String authority) {
        CarRemote remote = REMOTES.get(authority);
        if (remote == null) {
            remote = new CarRemote();
            REMOTES.put(authority, remote);
        }
        return remote;
    }

    @Override
    public void cmd(String id, Bundle param) throws RemoteException {
        report(id, param == null ? new Bundle() : param);
    }

    /**
     * CMD_, GET_ and UPDATE_ keys share their strings, so a query reads what was last sent or
     * reported under the same id.
     */
    @Override
    public synchronized Bundle get(String id, Bundle param) {
        queries.put(id, param);
        return values.get(id);
    }

    /** The values last sent or reported for the id, or null. */
    public synchronized Bundle last(String id) {
        return values.get(id);
    }

    /** The param of the last query for the id, or null. */
    public synchronized Bundle query(String id) {
        return queries.get(id);
    }

    @Override
    public synchronized void register(String id, ICallback callback) {
        List<ICallback> list = callbacks.get(id);
        if (list == null) {
            list = new ArrayList<ICallback>();
            callbacks.put(id, list);
        }
        if (!list.contains(callback)) {
            list.add(callback);
        }
    }

    @Override
    public synchronized void unregister(String id, ICallback callback) {
        if (id == null) {
            for (List<ICallback> list : callbacks.values()) {
                list.remove(callback);
            }
        } else if (callbacks.containsKey(id)) {
            callbacks.get(id).remove(callback);
        }
    }

    /**
     * Plays the device reporting values for an id: they are kept, and every callback registered
     * for the id or for all ids gets them as an update naming the id.
     */
    public void report(String id, Bundle values) throws RemoteException {
        List<ICallback> targets = new ArrayList<ICallback>();
        synchronized (this) {
            this.values.put(id, values);
            if (callbacks.containsKey(id)) {
                targets.addAll(callbacks.get(id));
            }
            if (callbacks.containsKey(null)) {
                targets.addAll(callbacks.get(null));
            }
        }
        Bundle update = new Bundle(values);
        update.putString("id", id);
        for (ICallback callback : targets) {
            callback.update(update);
        }
    }
}
