/*
 * Logs the finished job's id and result. On RESCHEDULE it passes the params to Cd.a unless Eg() is
 * true. In every case it then forwards the result to the task's listener d.
 */
package com.startapp.internal;

import android.util.Log;

public class Ad implements Gd.b {

    public final Bd task;

    public Ad(Bd task) {
        this.task = task;
    }

    @Override
    public void a(Gd.a result) {

        Cd.b(Log.DEBUG, Cd.j(), a.q("job.execute ")
                .append(task.c.getId())
                .append(" ").append(result)
                .toString());
        if (result == Gd.a.RESCHEDULE) {
            if (!task.c.Eg())
                Cd.a(task.c);
        }
        task.d.a(result);
    }

}
