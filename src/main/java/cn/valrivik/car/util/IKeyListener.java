/*
 * Defines a key callback contract. onKeyEvent receives a key code, the registered action type and
 * a parameter, and eventTime returns the press intervals for each key in milliseconds. Three
 * nested classes show the shapes of that array: none, a short-press entry only, and a full
 * three-entry example.
 */
package cn.valrivik.car.util;

import android.view.KeyEvent;

public interface IKeyListener {
	/**
	 * @param keyCode 按键代码，定义在KeyEvent.java中
	 * @param type 按键注册时填入的按键类型（KeyEvent.ACTION_DOWN,KeyEvent.ACTION_UP）
	 * @param parameter 参数根据按键类型有不同，按键为 KeyEvent.ACTION_DOWN时参数为0/1分别代表第1次和持续按下点动作;
	 * 				                                                      KeyEvent.ACTION_UP时代表按键按住的时间(单位毫秒);
	 * @return 点动作如果需要中断长按动作,则返回true;
	 * */
	boolean onKeyEvent(String keyCode, int type, int parameter);

	/**
	 * 长短按监听;
	 * 将返回一个间隔值的数组：
	 * index 0：keyEventCode;
	 * index 1：短按间隔ms时间;
	 * index 2：长按间隔ms时间;
	 * */
	int[] eventTime(String keyCode);

	abstract class ShortKeyListener implements IKeyListener {
		@Override
		public int[] eventTime(String keyCode) {
			// Null means no intervals are supplied for any key.
			return null;
		}
	}
	
	/**
	 * 长短按监听类
	 */
	abstract class LongKeyListener implements IKeyListener {

		@Override
		public int[] eventTime(String keyCode) {
			// This gives {0, 2000}: index 0 stays 0, and there is no index 2 for a long-press
			// interval.
			int[] intervals = new int[2];
			intervals[1] = 2000;

			return intervals;
		}
	}

    /**
     * 实现示例
     *
     */
	class KeyListenerExample implements IKeyListener{

		@Override
		public boolean onKeyEvent(String keyCode, int type, int parameter) {
			if(type == KeyEvent.ACTION_DOWN) {
				switch (parameter) {
				case 0:
					
					break;
				case 1: 
					break;
				case 2:
					break;
				default:
					break;
				}
			}
			// Always false, so by the contract above no point action interrupts a long press.
			return false;
		}

		@Override
		public int[] eventTime(String keyCode) {
			// This gives {0, 1000, 150000}: a 1 s short-press interval and a 150 s long-press
			// interval, with index 0 left at 0.
			int[] intervals = new int[3];
			intervals[1] = 1000;
			intervals[2] = 1000 * 150;

			return intervals;
		}

	}
}
