/*
 * Listener contract for NotifyList. isNotifyOnUIThread picks the main-thread or caller-thread
 * registry, and the two adapters fix that choice and add a Bundle callback that does nothing.
 */
package cn.valrivik.car.util;

import android.os.Bundle;

public interface INotify{
	/**
	 * 实现INotify时onNotify可能不在ui线程
	 */
	void onNotify(String msgID);

	boolean isNotifyOnUIThread();

	abstract class Adapter implements INotify{
		@Override
		public boolean isNotifyOnUIThread() {
			return false;
		}

		public void onNotify(String msgID,Bundle argument){}

	}

	abstract class AdapterUI implements INotify{
		@Override
		public boolean isNotifyOnUIThread() {
			return true;
		}

		public void onNotify(String msgID,Bundle argument){}
	}

}
