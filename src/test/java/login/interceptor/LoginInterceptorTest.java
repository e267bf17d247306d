/*
 * Runs the login interceptor on ARouter postcards under Robolectric, with this class as the
 * callback recording either the continued path or the latest toast text. Sign-in flags on the
 * shared registry carry over between steps, so assertion order matters.
 */
package login.interceptor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meta.router.ModulesMgr;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest implements InterceptorCallback {
    private final LoginInterceptor interceptor = new LoginInterceptor();
    /**
     * Holds the latest callback outcome; process returns it, so a stale value comes back if
     * neither callback fires.
     */
    private String seen;

    public void onContinue(Postcard postcard) {
        seen = postcard.getPath();
    }

    public void onInterrupt(Throwable exception) {
        seen = ShadowToast.getTextOfLatestToast();
    }

    private String process(String path) {
        interceptor.process(ARouter.getInstance().build(path), this);
        return seen;
    }

    @Test
    public void gatesWithdrawal() {
        getApplication().getApplicationInfo().sourceDir = "";
        ARouter.openDebug();
        ARouter.init(getApplication());
        interceptor.init(getApplication());
        ModulesMgr.INSTANCE.login = true;
        assertEquals("/withdrawal/withdrawal", process("/withdrawal/withdrawal"));
        ModulesMgr.INSTANCE.guest = true;
        // With guest also set, the history path is sent toward /login/login, which has no route
        // here, so the route-miss toast is expected.
        assertEquals("There's no route matched!\n Path = [/login/login]\n Group = [login]", process("/withdrawal/history"));
        assertEquals("/my/home", process("/my/home"));
    }
}
