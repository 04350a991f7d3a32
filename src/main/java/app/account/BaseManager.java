/*
 * Base for account-scoped modules: each holds the account source and an RxJava
 * CompositeDisposable, which is reset on logout or account change. The constructor also registers
 * the subclass's NetSubscribe-annotated callbacks with the shared event bus and then calls
 * postToSubscribers with them, so the bus must already be initialised. Subclasses can override
 * onBackground and onForeground, which AccountManager.dispatchAppState calls.
 */
package app.account;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import eventbus.EventBus;
import eventbus.SubscriberMethod;
import eventbus.SubscriberRegistry;
import io.reactivex.disposables.CompositeDisposable;
import subscribe.NetSubscribe;

public abstract class BaseManager {
    public AccountSource session = null;

    public final String tag = this.getClass().getSimpleName();
    public CompositeDisposable disposables;


    public BaseManager(AccountSource s) {
        session = s;
        disposables = new CompositeDisposable();

        // 收集带注解的网络状态回调方法并注册
        EventBus bus = EventBus.Holder.instance;
        if (bus.application == null) {
            throw new IllegalArgumentException("you must NetStatusBus.getInstance().init(getApplication) first");
        }
        SubscriberRegistry registry = bus.registry;
        // Methods are scanned once per instance and cached in the registry; only methods declared
        // on the runtime class itself are found, not inherited ones.
        if ((List) registry.subscriptions.get(this) == null) {
            List<SubscriberMethod> list = new ArrayList<>();
            for (Method method : getClass().getDeclaredMethods()) {
                NetSubscribe annotation = method.getAnnotation(NetSubscribe.class);
                if (annotation != null) {
                    // Each callback must return void and take either no parameter or exactly one;
                    // the type of that parameter is kept on the SubscriberMethod.
                    if (!"void".equalsIgnoreCase(method.getGenericReturnType().toString())) {
                        throw new IllegalArgumentException("you " + method.getName() + "method return value must be void");
                    }
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    SubscriberMethod subscriberMethod;
                    if (parameterTypes.length == 0) {
                        subscriberMethod = new SubscriberMethod(null, annotation.mode(), method);
                    } else {
                        if (parameterTypes.length != 1) {
                            throw new IllegalArgumentException("Your method " + method.getName()
                                    + " can have at most one parameter of type NetType ");
                        }
                        subscriberMethod = new SubscriberMethod(parameterTypes[0], annotation.mode(), method);
                    }
                    list.add(subscriberMethod);
                }
            }
            registry.subscriptions.put(this, list);
        }
        registry.postToSubscribers((List) registry.subscriptions.get(this), this);
    }

    public final MMKV getKv() {
        // Assumes the session is an AccountManager; any other AccountSource throws
        // ClassCastException.
        return ((AccountManager) session).getUserKv();
    }

    public final String formatKey(String key) {
        // Prefixes the key with the simple class name, e.g. key token in PaymentHelper becomes
        // PaymentHelper_token.
        return String.format("%s_%s", this.getClass().getSimpleName(), key);
    }

    /// 账号退出时的响应
    public void onAccountLogout() {
        resetDisposables();
    }

    /// 切换账号时的响应
    public void onAccountChanged() {
        resetDisposables();
    }

    /// 切到后台
    public void onBackground() {}
    /// 切到前台
    public void onForeground() {}

    public void resetDisposables() {
        if (disposables != null) {
            // A disposed CompositeDisposable disposes anything added to it later, so a fresh one
            // replaces it for further subscriptions.
            disposables.dispose();
            disposables = new CompositeDisposable();
        }
    }
}
