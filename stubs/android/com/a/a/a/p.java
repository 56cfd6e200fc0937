// Stand-in for the request library's queue factory: a served Volley RequestQueue.
package com.a.a.a;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class p
{
  private final RequestQueue queue;

  private p(RequestQueue queue) { this.queue = queue; }

  public static p a(Context context) { return new p(Volley.newRequestQueue(context)); }

  public void a(Request<?> request) { queue.add(request); }
}
