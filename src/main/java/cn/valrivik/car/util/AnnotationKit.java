/*
 * Binds views into fields by reflection. For each non-final field marked with ViewId, it sets the
 * field to the result of findViewById for the annotation's id, looked up on an Activity or on a
 * View. Both overloads run the same two passes, one over the object's own class and one over its
 * direct superclass. Deeper ancestors are not scanned, and a field whose assignment throws is
 * logged and left as it was.
 */
package cn.valrivik.car.util;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class AnnotationKit {
	/**
	 * 通过反射将在activity中在ViewId注解的曾变量绑定到一个对应的通过findViewById方法
	 * @param activity
	 * @param object
	 */
	public static void applyViewId(final Activity activity, final Object object){
		// getDeclaredFields includes private fields but not inherited ones, which is why the
		// superclass gets its own pass below.
		for(Field field : object.getClass().getDeclaredFields() ) {
			int mod = field.getModifiers();
			// Final fields are skipped and keep whatever value they already hold.
			if(Modifier.isFinal(mod)){
				continue;
			}
			final ViewId viewId  = field.getAnnotation(ViewId.class);
			if(viewId==null){
				continue;
			}
			try{
				// Needed so private fields can be written.
				field.setAccessible(true);
				// When the id is not in the layout, findViewById returns null and the field is set
				// to null. A field whose type does not match the view makes set throw, and that
				// throw is caught below.
				field.set(object, activity.findViewById(viewId.value()));
			} catch(Exception e){
				e.printStackTrace();
			}
		}

        // Object itself has no superclass, so the second pass is skipped for it.
        if (object.getClass() != Object.class) {
            // Only one level up is scanned, so annotated fields two or more classes up stay
            // unbound.
            Class clazzSuper = object.getClass().getSuperclass();
            for(Field field : clazzSuper.getDeclaredFields() ) {
                int mod = field.getModifiers();
                if(Modifier.isFinal(mod)){
                    continue;
                }
                final ViewId viewId  = field.getAnnotation(ViewId.class);
                if(viewId==null){
                    continue;
                }
                try{
                    field.setAccessible(true);
                    field.set(object, activity.findViewById(viewId.value()));
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
	}

    /**
     * 通过反射将在view中在ViewId注解的曾变量绑定到一个对应的通过findViewById方法
     * @param object
     */
    public static void applyViewId(final View view, final Object object){
        for(Field field : object.getClass().getDeclaredFields() ) {
            int mod = field.getModifiers();
            if(Modifier.isFinal(mod)){
                continue;
            }
            final ViewId viewId  = field.getAnnotation(ViewId.class);
            if(viewId==null){
                continue;
            }
            try{
                field.setAccessible(true);
                field.set(object, view.findViewById(viewId.value()));
            } catch(Exception e){
                e.printStackTrace();
            }
        }

        // Same superclass pass as the Activity overload, but the lookup is on the given view's
        // subtree.
        if (object.getClass() != Object.class) {
            Class clazzSuper = object.getClass().getSuperclass();
            for(Field field : clazzSuper.getDeclaredFields() ) {
                int mod = field.getModifiers();
                if(Modifier.isFinal(mod)){
                    continue;
                }
                final ViewId viewId  = field.getAnnotation(ViewId.class);
                if(viewId==null){
                    continue;
                }
                try{
                    field.setAccessible(true);
                    field.set(object, view.findViewById(viewId.value()));
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
    }


}
