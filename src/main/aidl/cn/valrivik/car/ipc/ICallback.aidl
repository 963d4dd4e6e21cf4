package cn.valrivik.car.ipc;

import android.os.Bundle;

/**
 * Receives the car service's updates; Connection.Callback implements it.
 */
interface ICallback {
    void update(in Bundle msg);
}
