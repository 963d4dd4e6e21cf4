package cn.valrivik.car.ipc;

import android.os.Bundle;
import cn.valrivik.car.ipc.ICallback;

/**
 * The car service's binder: ApiKit sends commands and queries through it, and Connection
 * registers its callback for updates. A null id in register or unregister means every id.
 */
interface IRemote {
    void cmd(String id, in Bundle param);
    Bundle get(String id, in Bundle param);
    void register(String id, ICallback callback);
    void unregister(String id, ICallback callback);
}
