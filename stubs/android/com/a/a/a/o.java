// Stand-in for the request library's string request: the served Volley StringRequest.
package com.a.a.a;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class o extends StringRequest
{
  public o(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) { super(method, url, listener, errorListener); }
}
