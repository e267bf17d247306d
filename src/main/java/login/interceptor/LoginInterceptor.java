/*
 * Gates ARouter navigation to the two withdrawal routes behind a login check, as a global
 * interceptor named "Login". For each navigation ARouter passes the postcard to process. Guarded
 * paths continue only when the login module reports a logged-in, non-guest user; otherwise the
 * login page opens and the original navigation is interrupted. Every other path continues
 * unchanged.
 */
package login.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meta.p4n.trace.L;
import com.meta.router.ModulesMgr;
import com.meta.router.interfaces.business.login.ILoginModule;
import com.tools.growth.sillyrace.vivo.R;

import org.jetbrains.annotations.Nullable;

@Interceptor(name = "Login", priority = 100)
public final class LoginInterceptor implements IInterceptor {
    @Override
    public void init(@Nullable Context context) {
        L.d("BuyLiveScheme", "登录拦截器初始化");
    }

    @Override
    public void process(@Nullable Postcard postcard, @Nullable InterceptorCallback callback) {
        // A null postcard ends processing here without calling the callback either way.
        if (postcard == null) {
            return;
        }
        L.d("BuyLiveScheme.LoginInterceptor=" + postcard.getPath());
        String path = postcard.getPath();
        // A missing path matches no guarded route and is let through
        switch (path != null ? path : "") {
            // Withdrawal pages require a logged-in, non-guest user
            case "/withdrawal/history":
            case "/withdrawal/withdrawal":
                // Login state is looked up on every call rather than cached in this class.
                ILoginModule iLoginModule = ModulesMgr.INSTANCE.get(ILoginModule.class);
                if (iLoginModule.isLogin() && !iLoginModule.isGuestLogin()) {
                    if (callback != null) {
                        callback.onContinue(postcard);
                    }
                } else {
                    // The login page is opened on the green channel so it skips interceptors,
                    // including this one, and the requested withdrawal page is then dropped.
                    ARouter.getInstance().build("/login/login")
                            .withTransition(R.anim.login_bottom_slide_in, R.anim.login_bottom_silent)
                            .greenChannel()
                            .navigation();
                    if (callback != null) {
                        callback.onInterrupt(null);
                    }
                }
                return;
            default:
                if (callback != null) {
                    callback.onContinue(postcard);
                }
                return;
        }
    }
}
