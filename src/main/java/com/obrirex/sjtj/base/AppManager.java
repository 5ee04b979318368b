package com.obrirex.sjtj.base;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Stack of the open activities. BaseActivity pushes each one in onCreate and pops it in onDestroy.
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes the activities above the newest instance of cls, so it is on top again.
     */
    public void returnToActivity(Class<?> cls) {
        while (!activityStack.isEmpty() && activityStack.peek().getClass() != cls) {
            activityStack.pop().finish();
        }
    }

    /**
     * Finishes every activity. Unless the app may stay in the background, its process ends too.
     */
    public void AppExit(Context context, boolean isBackground) {
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
        if (!isBackground) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
