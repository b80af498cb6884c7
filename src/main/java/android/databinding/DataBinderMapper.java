package android.databinding;

import android.view.View;

import com.example.administrator.teststore.BR;
import com.example.administrator.teststore.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * Written by hand in place of the class that Android's data-binding compiler generates, which
 * DataBindingUtil loads by this name. A layout maps to the binding class named after it in the
 * app's databinding package (activity_goos_all to ActivityGoosAllBinding), whose bind(View,
 * DataBindingComponent) checks the root's tag.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 19;
    private static final String BINDING_PACKAGE = "com.example.administrator.teststore.databinding.";

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String layout = view.getResources().getResourceEntryName(layoutId);
        StringBuilder name = new StringBuilder(BINDING_PACKAGE);
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("Binding");
        try {
            return (ViewDataBinding) Class.forName(name.toString())
                    .getMethod("bind", View.class, DataBindingComponent.class)
                    .invoke(null, view, bindingComponent);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException
                    ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout of this app has a merge root.
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        return fieldValue(R.layout.class, tag.substring("layout/".length(), tag.length() - 2), 0);
    }

    String convertBrIdToString(int id) {
        for (Field field : BR.class.getFields()) {
            if (fieldValue(BR.class, field.getName(), -1) == id) {
                return field.getName();
            }
        }
        return null;
    }

    private static int fieldValue(Class<?> owner, String name, int missing) {
        try {
            return owner.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return missing;
        }
    }
}
