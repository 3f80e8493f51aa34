/*
 * Decides how lifecycle callbacks are dispatched for each observer class and caches the answer in
 * generatedAdapters. Kind 2 means adapter constructors were collected in eventMethodsCache; kind 1
 * means the annotated-method path is used. getCallbackKind first looks for a generated companion
 * adapter class. Next it scans declared methods for the pr1 annotation, and then it merges the
 * constructor lists of rd1 supertypes. instantiateAdapter builds an adapter from one of those
 * cached constructors. Both maps are static HashMaps shared by all callers.
 */
package unnamed;

import androidx.lifecycle.GeneratedAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleReflector {

    /**
     * Maps a class to its kind, 1 or 2. Every path of getCallbackKind stores its result here
     * before returning, so repeat calls return from the first lookup.
     */
    public static final HashMap generatedAdapters = new HashMap();
    /**
     * Maps a class to its list of adapter constructors; it is filled only for kind-2 classes.
     * Supertype lists are read from it right after that supertype's own getCallbackKind call.
     */
    public static final HashMap eventMethodsCache = new HashMap();

    /**
     * Checked reflection failures are rethrown as RuntimeException. The constructor is invoked
     * with the observer as its single argument.
     */
    public static GeneratedAdapter instantiateAdapter(Constructor constructor, rd1 observer) {
        try {
            return (GeneratedAdapter) constructor.newInstance(observer);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    public static int getCallbackKind(Class cls) {
        Integer kind = (Integer) generatedAdapters.get(cls);
        if (kind != null) {
            return kind;
        }
        List list = null;
        // Anonymous and local classes have no canonical name, so they skip all lookups and end as
        // kind 1.
        if (cls.getCanonicalName() != null) {
            Constructor constructor = null;
            try {
                Package pkg = cls.getPackage();
                String canonicalName = cls.getCanonicalName();
                String name = pkg != null ? pkg.getName() : "";
                if (!name.isEmpty()) {
                    // Strips the package prefix and its dot. For example, pkg.Outer.Inner becomes
                    // Outer.Inner, then Outer_Inner, and finally pkg.Outer_Inner_LifecycleAdapter.
                    canonicalName = canonicalName.substring(name.length() + 1);
                }
                String adapterName = StringReplacer.replace(canonicalName, ".", "_");
                if (!name.isEmpty()) {
                    adapterName = name + "." + adapterName;
                }
                // A missing adapter class just means no adapter. An adapter class that lacks a
                // constructor taking exactly this class is treated as an error.
                Constructor declaredConstructor = Class.forName(adapterName + "_LifecycleAdapter").getDeclaredConstructor(cls);
                // Made accessible so newInstance also works on non-public adapters.
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
                constructor = declaredConstructor;
            } catch (ClassNotFoundException unused) {
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            if (constructor != null) {
                eventMethodsCache.put(cls, VpnUiUtils.singletonListOf(constructor));
                generatedAdapters.put(cls, 2);
                return 2;
            }
            // Shared cache of whether a class declares annotated methods. On a hit, infoCache.a
            // receives the class and its methods.
            uy infoCache = uy.c_2;
            HashMap hasMethodsCache = infoCache.b;
            Boolean cached = (Boolean) hasMethodsCache.get(cls);
            boolean hasLifecycleMethods;
            if (cached == null) {
                Method[] methods;
                try {
                    methods = cls.getDeclaredMethods();
                } catch (NoClassDefFoundError e2) {
                    throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e2);
                }
                int length = methods.length;
                int i = 0;
                // Stops at the first method carrying pr1. FALSE is cached here only when no
                // declared method has it.
                while (true) {
                    if (i >= length) {
                        hasMethodsCache.put(cls, Boolean.FALSE);
                        hasLifecycleMethods = false;
                        break;
                    }
                    if (methods[i].getAnnotation(pr1.class) != null) {
                        infoCache.a(cls, methods);
                        hasLifecycleMethods = true;
                        break;
                    }
                    i++;
                }
            } else {
                hasLifecycleMethods = cached;
            }
            if (hasLifecycleMethods) {
                generatedAdapters.put(cls, 1);
                return 1;
            }
            Class superclass = cls.getSuperclass();
            // A superclass that is itself an observer contributes its result: kind 1 makes this
            // class kind 1, otherwise its cached constructors start the list.
            if (superclass != null && rd1.class.isAssignableFrom(superclass)) {
                if (getCallbackKind(superclass) == 1) {
                    generatedAdapters.put(cls, 1);
                    return 1;
                }
                list = new ArrayList((Collection) eventMethodsCache.get(superclass));
            }
            Class[] interfaces = cls.getInterfaces();
            // Each observer interface is checked the same way. Any kind-1 interface makes the
            // whole class kind 1; otherwise its constructors are appended.
            for (Class iface : interfaces) {
                if (iface != null && rd1.class.isAssignableFrom(iface)) {
                    if (getCallbackKind(iface) == 1) {
                        generatedAdapters.put(cls, 1);
                        return 1;
                    }
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.addAll((Collection) eventMethodsCache.get(iface));
                }
            }
            // list stays null when no supertype is an observer, so such a class falls through to
            // kind 1.
            if (list != null) {
                eventMethodsCache.put(cls, list);
                generatedAdapters.put(cls, 2);
                return 2;
            }
        }
        generatedAdapters.put(cls, 1);
        return 1;
    }
}
