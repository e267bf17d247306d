// Stand-in for the maker's logger: prints the line.
package com.meta.p4n.trace;

public final class L {
    public static void d(String... parts) {
        System.out.println(String.join(": ", parts));
    }
}
