// Stand-in for the gesture library's fit methods; this replacement fits INSIDE only.
package com.alexvasilkov.gestures;

public enum l
{
  INSIDE
}
