// Stand-in for the support library's compat activity, a subclass of e.
package android.support.v7.app;

public class u extends e {}
