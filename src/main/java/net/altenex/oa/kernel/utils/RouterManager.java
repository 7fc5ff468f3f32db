/*
 * Builds one dynamic proxy of OARouterService, which turns every call into an ARouter Postcard
 * when the call is made. RouteHandler reads the method's annotations: @Path gives the route, and
 * each parameter's annotation decides whether its value becomes an extra, the flags, the request
 * code or the source activity. putExtra then picks the Postcard setter by the value's runtime
 * type, and navigation happens at once on the calling thread. The proxy itself is created on the
 * first getService call.
 */
package net.altenex.oa.kernel.utils;

import android.app.Activity;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;

import net.altenex.lib.router.anno.Flags;
import net.altenex.lib.router.anno.Path;
import net.altenex.lib.router.anno.RequestCode;
import net.altenex.lib.router.anno.With;
import net.altenex.oa.kernel.arouter.service.OARouterService;

/**
 * Turns the annotated methods of OARouterService into ARouter navigation: @Path is the route,
 * each @With parameter an extra under its key, @Flags the intent flags, @RequestCode and @Activity
 * start the route for a result from that activity. A method with a return type returns what the
 * route navigates to (e.g. a provider); void methods return nothing.
 */
public class RouterManager {

    /**
     * Holder idiom: the JVM runs the initializer of SERVICE once, thread-safely, when getService
     * first touches Holder.
     */
    private static class Holder {
        private static final OARouterService SERVICE = create(OARouterService.class);
    }

    private RouterManager() {
    }

    public static OARouterService getService() {
        return Holder.SERVICE;
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(Class<T> service) {
        // Uses the interface's own class loader so the proxy can implement it; one handler serves
        // all methods and has no fields.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new RouteHandler());
    }

    private static class RouteHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Object's methods also reach the handler; they are answered here so the proxy can be
            // compared, hashed and printed without a @Path.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        // Identity equality, matching the identityHashCode below.
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        // Of the Object methods a proxy forwards, only toString reaches here.
                        return "RouterManager proxy of " + proxy.getClass().getInterfaces()[0].getName();
                }
            }
            Path path = method.getAnnotation(Path.class);
            if (path == null) {
                // A method without @Path fails when it is called, not when the proxy is built.
                throw new IllegalArgumentException(method.getName() + " has no @Path");
            }
            Postcard postcard = ARouter.getInstance().build(path.value());
            Activity activity = null;
            // Boxed so that having no @RequestCode parameter (null) differs from a request code of
            // 0.
            Integer requestCode = null;
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            Type[] parameterTypes = method.getGenericParameterTypes();
            // Parameters are matched by index; one with no recognised annotation is ignored, and
            // one with several gets each of them applied.
            for (int i = 0; i < parameterAnnotations.length; i++) {
                // args is null for a method with no parameters, but the loop then never runs.
                Object value = args[i];
                for (Annotation annotation : parameterAnnotations[i]) {
                    if (annotation instanceof With) {
                        putExtra(postcard, ((With) annotation).value(), parameterTypes[i], value);
                    } else if (annotation instanceof Flags) {
                        // A null @Flags argument throws NullPointerException when it is unboxed.
                        postcard.withFlags((Integer) value);
                    } else if (annotation instanceof RequestCode) {
                        requestCode = (Integer) value;
                    } else if (annotation instanceof net.altenex.lib.router.anno.Activity) {
                        // Fully qualified because this annotation shares its simple name with the
                        // imported android.app.Activity.
                        activity = (Activity) value;
                    }
                }
            }
            // Only with both set does the route start for a result, and the call then returns null
            // whatever the method's type; with just one of them set, it falls through to plain
            // navigation.
            if (activity != null && requestCode != null) {
                postcard.navigation(activity, requestCode);
                return null;
            }
            // Without an activity ARouter starts the route from the application context.
            Object result = postcard.navigation(activity);
            // Example: a method declared to return a provider type gets whatever navigation
            // returns for that route; a void method always gets null.
            return method.getReturnType() == void.class ? null : result;
        }

        /**
         * A null value puts nothing, so the receiver reads its default.
         */
        private void putExtra(Postcard postcard, String key, Type type, Object value) {
            // Null values are checked first, because the type checks below need a value.
            if (value == null) {
                return;
            }
            if (value instanceof String) {
                postcard.withString(key, (String) value);
            } else if (value instanceof Integer) {
                postcard.withInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                postcard.withLong(key, (Long) value);
            } else if (value instanceof ArrayList && isListOfStrings(type)) {
                @SuppressWarnings("unchecked")
                ArrayList<String> list = (ArrayList<String>) value;
                postcard.withStringArrayList(key, list);
            } else if (value instanceof Parcelable) {
                postcard.withParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                postcard.withSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("cannot put " + value.getClass().getName() + " under \"" + key + "\"");
            }
        }

        private boolean isListOfStrings(Type type) {
            // Only the first type argument is checked; a raw ArrayList parameter is not a
            // ParameterizedType, so this is false and the list goes as Serializable.
            return type instanceof ParameterizedType
                    && ((ParameterizedType) type).getActualTypeArguments()[0] == String.class;
        }
    }
}
