package com.teltatix.daily.utils;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.e60;

/**
 * Callback with one method that receives an e60 value.
 */
public interface MaterialShowCase {
 void matirialShowcase(e60 s);
}
