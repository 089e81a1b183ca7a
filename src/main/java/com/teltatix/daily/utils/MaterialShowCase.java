package com.teltatix.daily.utils;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MaterialShowcaseView;

/**
 * Callback with one method that receives a MaterialShowcaseView.
 */
public interface MaterialShowCase {
 void matirialShowcase(MaterialShowcaseView showcaseView);
}
