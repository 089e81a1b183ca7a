package com.startapp.internal;

import android.util.Log;

public class Ad implements Gd.b {

    public final Bd a_3;

    public Ad(Bd task) {
        this.a_3 = task;
    }

    @Override
    public void a(Gd.a result) {

        Cd.b(Log.DEBUG, Cd.j(), a.q("job.execute ")
                .append(a_3.c.getId())
                .append(" ").append(result)
                .toString());
        if (result == Gd.a.RESCHEDULE) {
            if (!a_3.c.Eg())
                Cd.a(a_3.c);
        }
        a_3.d.a(result);
    }

}
