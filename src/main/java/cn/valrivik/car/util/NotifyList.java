/*
 * Dispatches notifications keyed by string id to registered listeners, using two static
 * registries. Listeners whose isNotifyOnUIThread is true go in MAP_UI and are called through a
 * main-looper Handler; the rest go in MAP and are called on the thread that calls notify. add and
 * remove choose the registry from the listener itself, so a listener must return the same value at
 * both calls. Each id maps to a list that is locked for every add, remove and dispatch.
 */
package cn.valrivik.car.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 自定义消息分发类
 */
public class NotifyList {
	//不在ui线程运行的注册监听
	private static final ConcurrentHashMap<String,ArrayList<INotify>> MAP = new ConcurrentHashMap<String, ArrayList<INotify>>();
	//放在ui线程运行的注册监听
	private static final ConcurrentHashMap<String,ArrayList<INotify>> MAP_UI = new ConcurrentHashMap<String, ArrayList<INotify>>();

	/**
	 * 注册多个消息
	 * @param id
	 * @param notify
	 * @param isCall 是否需要马上调用
	 */
    public static void add(INotify notify,boolean isCall,String ...id){
        // Each id is registered on its own, so isCall makes one immediate callback per id.
        for(String cid:id){
            add(cid,notify,isCall);
        }
    }
    
    /**
     * 注册单个消息
     * @param id
     * @param notify
     * @param isCall
     */
    public static void add(String id, INotify notify, boolean isCall){
        if(id == null || notify == null){
            return;
        }
        ArrayList<INotify> list = null;
        if(notify.isNotifyOnUIThread()){
            list = MAP_UI.get(id);
            
            if(list == null){
            	//不存在则新建监听列表
                list = new ArrayList<INotify>();
                //通过消息消息ID反向得到注册了这个消息的nofify
                ArrayList<INotify> present = MAP_UI.putIfAbsent(id, list);
                // Another thread stored a list first; use that one so both adders lock and fill
                // the same list.
                if(present != null){
                    list = present;
                }
            }
        } else {
            list = MAP.get(id);
            if(list == null){
            	//不存在则新建监听列表
                list = new ArrayList<INotify>();
                ArrayList<INotify> present = MAP.putIfAbsent(id, list);
                if(present != null){
                    list = present;
                }
            }
        }
        
        // Add, remove and dispatch all lock this list. A listener already present is not added
        // twice, so it gets one callback per notify. remove drops a list it empties; if that
        // happened before this lock was taken, the listener goes to the id's current list instead.
        boolean dropped;
        synchronized (list) {
            dropped = list != (notify.isNotifyOnUIThread() ? MAP_UI : MAP).get(id);
            //添加之前先检查是否已经注册过
            if(!dropped && !list.contains(notify)){
                list.add(notify);
            }
        }
        // The retry passes isCall on, so the immediate callback still happens only once, after the
        // listener is stored.
        if(dropped){
            add(id, notify, isCall);
            return;
        }
        
        
        // The immediate call runs on the caller's thread, even for a UI listener, and without any
        // Bundle.
        if(isCall) {
        	//如果需要直接通知
            notify.onNotify(id);
        }
    }
    
    /**
     * 通过id移除注册的接收
     * @param notify
     * @param id
     */
    public static void remove(INotify notify,String ...id){
        for(String cid:id){
            remove(cid,notify);
        }
    }
    
    public static void remove(String id,INotify notify){
        if(id==null || notify==null){
            return;
        }
        ArrayList<INotify> list;
        if(notify.isNotifyOnUIThread()){
            list = MAP_UI.get(id);
        } else {
            list = MAP.get(id);
        }
        if(list==null){
            return;
        }
        synchronized (list) {
            list.remove(notify);
            // The two-argument remove deletes the map entry only if it still points to this list;
            // add's check then sees the list is gone and retries.
            if(list.size()==0){
                if(notify.isNotifyOnUIThread()){
                    MAP_UI.remove(id, list);
                } else { 
                    MAP.remove(id, list);
                }
            }
        }
    }
  
    /**
     * Created when the class loads, on the main looper, so posted runnables run on the UI thread
     * whatever thread posts them.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    
    /**
     * 广播
     * @param id
     */
    public static void notify(final String id){
        if (id==null){
            return;
        }
        
        // A post is queued only if UI listeners exist at this moment; the runnable reads MAP_UI
        // again when it runs, so it uses the listeners registered by then.
        if(MAP_UI.get(id)!=null){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    doNotify(id,true);
                }
            });
        }
        // Non-UI listeners run synchronously here. Called from the main thread, they finish before
        // the posted UI dispatch can run.
        doNotify(id,false);
    }
    
    /**
     * 广播
     * @param id
     * @param args
     */
    public static void notify(String id,Bundle args){
        if (id==null){
            return;
        }
        
        if(MAP_UI.get(id)!=null){
            doNotifyUIHandler(id, args);
        }
        doNotify(id,args,false);
    }

    /**
     * 同步调用如UI组件,不需要在调用线程执行
     * @param id
     * @param args
     */
    public static void doNotifyUIHandler(final String id,final Bundle args){
        // Posts without checking MAP_UI first, unlike notify.
        handler.post(new Runnable() {
            @Override
            public void run() {
                doNotify(id,args,true);
            }
        });
    }

    /**
     * 实际实现的通知逻辑
     * @param id  通知ID
     * @param isNotifyOnUIThread 是否运行在UI线程
     */
    private static void doNotify(String id,boolean isNotifyOnUIThread){
        ArrayList<INotify> list;
        if(isNotifyOnUIThread){
            list = MAP_UI.get(id);
        } else {
            list = MAP.get(id);
        }
        if(list==null){
            return;
        }
        // Callbacks run while the list lock is held, so an add or remove for this id from another
        // thread waits until every callback returns.
        synchronized (list) {
            //通知所有的监听
            for(INotify notify:list){
                notify.onNotify(id);
            }
        }
    }

    private static void doNotify(String id,Bundle args,boolean isNotifyOnUIThread){
        ArrayList<INotify> list;
        if(isNotifyOnUIThread){
            list = MAP_UI.get(id);
        } else {
            list = MAP.get(id);
        }
        if(list==null){
            return;
        }
        synchronized (list) {
            // Example: A extends AdapterUI and B extends Adapter, both on "x". notify("x", b)
            // posts A.onNotify("x", b) to the main thread and calls B.onNotify("x", b) at once.
            // Listeners reached on this path must extend the matching adapter for the cast to
            // succeed.
            for(INotify notify:list){
                if(isNotifyOnUIThread){
                    ((INotify.AdapterUI)notify).onNotify(id,args);
                }else{
                    ((INotify.Adapter)notify).onNotify(id,args);
                }
            }
        }
    }
}
