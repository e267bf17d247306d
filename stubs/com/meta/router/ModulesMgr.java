// Stand-in for the maker's module registry and sign-in service.
package com.meta.router;

import com.meta.router.interfaces.business.login.ILoginModule;

public enum ModulesMgr implements ILoginModule {
    INSTANCE;

    public boolean login;
    public boolean guest;

    public <T> T get(Class<T> type) {
        return type.cast(this);
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isGuestLogin() {
        return guest;
    }
}
