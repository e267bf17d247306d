package app.common.navigation.router.helper;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RouterAccess {
    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
