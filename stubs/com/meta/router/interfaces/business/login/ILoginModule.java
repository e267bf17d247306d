// Stand-in for the maker's sign-in module interface.
package com.meta.router.interfaces.business.login;

public interface ILoginModule {
    boolean isLogin();

    boolean isGuestLogin();
}
