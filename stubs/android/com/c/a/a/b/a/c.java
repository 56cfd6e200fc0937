// Stand-in for the image loader's weak-reference memory cache, the served loader's WeakMemoryCache.
package com.c.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class c extends WeakMemoryCache {}
