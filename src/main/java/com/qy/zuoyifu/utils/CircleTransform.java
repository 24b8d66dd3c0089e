/*
 * Glide bitmap transformation that crops an image to its centred square and paints that square as
 * a circle. Glide calls transform, which hands off to circleCrop, and getId supplies this
 * transformation's part of the cache key.
 */
package com.qy.zuoyifu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleTransform extends BitmapTransformation {
    //自定义Android圆形图的BitmapTransformation类
    public CircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the output side always equals the source's shorter
        // side.
        return circleCrop(pool, toTransform);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        // Example: a 200x120 source gives size 120, x = 40 and y = 0, so the shader is shifted 40
        // px left and the middle 120 columns fill the circle.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        //从缓存里面获取一个Bitmap对象
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            //缓存中没有可用的，则新建一个指定宽高的ARGB_8888位图
        }

        Canvas canvas = new Canvas(result);//画布
        Paint paint = new Paint();//画笔
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);//(Bitmap对象，x轴的处理模式，y轴的处理模式)
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);//将当前矩阵重新设置为平移效果
            shader.setLocalMatrix(matrix);//为shader设置变换矩阵，使图片中心对准圆心
        }
        paint.setShader(shader);//为画笔设置shader，之后绘制的图形都用它着色
        paint.setAntiAlias(true);//是否抗锯齿

        // Centre and radius are both half the side, so the circle touches all four edges. Pixels
        // outside the circle are not drawn.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);//cx,cy,radius,paint

        return result;
    }

    @Override
    public String getId() {
        // The class name is the same for every instance, so all CircleTransform results share one
        // key fragment in Glide's cache.
        return getClass().getName();
    }
}
