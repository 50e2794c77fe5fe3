// Stand-in for the StartApp SDK, which no registry here serves: there is no ad network here, so nothing ever loads.
package com.startapp.android.publish;

public class Ad {
}
