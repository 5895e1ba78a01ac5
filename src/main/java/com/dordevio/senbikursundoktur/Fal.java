package com.dordevio.senbikursundoktur;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * One fortune: its text and the picture of the poured lead. falGetir picks one of the fortunes in
 * the fallar and kursunlar arrays, which are kept in the same order.
 */
public class Fal {

    String fal;
    Drawable kursun;

    AppCompatActivity activity;
    Context context;

    public Fal(Context controlContext, AppCompatActivity controlActivity) {
        this.context = controlContext;
        this.activity = controlActivity;
    }

    public Fal falGetir() {
        String[] fallar = context.getResources().getStringArray(R.array.fallar);
        TypedArray kursunlar = context.getResources().obtainTypedArray(R.array.kursunlar);
        int sira = new Random().nextInt(fallar.length);
        Fal bulunan = new Fal(context, activity);
        bulunan.fal = fallar[sira];
        bulunan.kursun = kursunlar.getDrawable(sira);
        kursunlar.recycle();
        return bulunan;
    }

    public String getFal() {
        return fal;
    }

    public Drawable getKursun() {
        return kursun;
    }
}
