/*
 * Runs Task2 callbacks either on an AsyncTask background thread or on the main looper through a
 * Handler. runDelayed chains the two: it sleeps in the background, then posts the task to the main
 * thread.
 */
package com.zalsaren.spirobanksmartsdk;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

class TaskRunner {
    interface Task2 {
        void execute();
    }

    static class BackgroundTask extends AsyncTask<Void, Void, Void> {
        private final Task2 task;

        BackgroundTask(Task2 task) {
            this.task = task;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            task.execute();
            return null;
        }
    }

    static BackgroundTask runDelayed(final int delayMillis, final Task2 task) {
        return runInBackground(new Task2() {
            @Override
            public void execute() {
                try {
                    // If the sleep is interrupted, the task is dropped and never posted.
                    Thread.sleep(delayMillis);
                    runOnMainThread(task);
                } catch (InterruptedException e) {
                    // Ignore
                }
            }
        });
    }

    static BackgroundTask runInBackground(Task2 task) {
        BackgroundTask backgroundTask = new BackgroundTask(task);
        // Returns the started task so that callers can keep a handle to it.
        backgroundTask.execute();
        return backgroundTask;
    }

    static void runOnMainThread(final Task2 task) {
        // A null task is ignored instead of being posted.
        if (task != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.execute();
                }
            });
        }
    }
}
