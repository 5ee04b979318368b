// Stand-in for update-app's ExceptionHandler: hears exceptions of an update check (not the library's code).
package com.vector.update_app.listener;

public interface ExceptionHandler {

    void onException(Exception e);
}
