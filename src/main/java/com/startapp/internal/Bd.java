/*
 * When run, hands the executor Gd the job id, the params' data and an Ad that wraps this task. The
 * result then returns through Ad to the listener d.
 */
package com.startapp.internal;

public final class Bd implements Runnable {

    public final Gd.b d;
    public final Gd a;
    public final int b;
    public final Ed c;



    public Bd(Gd executor, int jobId, Ed params, Gd.b listener) {
        this.a = executor;
        this.b = jobId;
        this.c = params;
        this.d = listener;
    }

    @Override
    public void run() {
        a.execute(Cd.b(Cd.a()),
                b,
                c.getData(),
                new Ad(this));

    }

}
