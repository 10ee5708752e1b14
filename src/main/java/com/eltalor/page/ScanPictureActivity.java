/*
 * Shows a swipeable full-screen gallery of images given as URL strings, opened at a chosen index.
 * startActivity packs the list and index into the launching Intent. onCreate reads them back and
 * calls initView, which wires the pager, its adapter and a page listener that keeps a
 * current/total counter in sync. ScanPicturePagerAdapter inflates one page per URL, loads it
 * asynchronously with Glide behind a progress bar and falls back to a shared error bitmap on
 * failure. A single tap on any page toggles the title bar with the shared enter and exit
 * animations, and the back button finishes the activity.
 */
package com.eltalor.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltalor.os.R;
import com.eltalor.page.img.MatrixImageView;
import com.eltalor.page.img.MatrixViewPager;
import com.eltalor.page.img.SingleTapListener;
import com.eltalor.page.img.StackTransformer;
import com.eltalor.tools.WindowSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScanPictureActivity extends AppCompatActivity implements
        View.OnClickListener
{

    /**
     * Passed to every MatrixImageView through setOnMovingListener, so it must be assigned in
     * initView before the adapter creates any page.
     */
    private MatrixViewPager mViewPager;

    private View mPictureTitle;

    private TextView mPictureStatus;

    /**
     * Filled from the Intent in onCreate; both the adapter and the page counter use its length as
     * the page total.
     */
    private String[] urls;

    /**
     * Zero-based index of the page shown first.
     */
    private int position;

    private Animation animIn;

    private Animation animOut;

    /**
     * @param urls 图片数组[url路径]
     * @param position 获取传递过来的position
     */
    public static void startActivity(Context context, List<String> urls, int position) {
        // The list goes into the Intent as a String[], which onCreate reads back with
        // getStringArray.
        String[] string = new String[urls.size()];
        for (int i=0; i<urls.size(); i++)
            string[i] = urls.get(i);

        Intent intent = new Intent(context, ScanPictureActivity.class);
        // These two keys must match the ones read in onCreate.
        intent.putExtra("send_strings",string);
        intent.putExtra("send_int",position);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowSystem.setWindow(this,"status_show_normal");
        WindowSystem.setDarkStatusIcon(this,false);

        setContentView(R.layout.activity_scan_picture);

        // getExtras() returns null when the activity is started without extras, so launching it
        // other than through startActivity fails here.
        urls = getIntent().getExtras().getStringArray("send_strings");

        position = getIntent().getExtras().getInt("send_int");

        animIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mp_top_enter);

        animOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mp_top_out);

        // Runs last because initView uses urls and position, and page taps use animIn and animOut,
        // all set above.
        initView();

    }



    private void initView()
    {
        findViewById(R.id.picture_back).setOnClickListener(this);

        mPictureTitle = findViewById(R.id.picture_title);

        mViewPager = (MatrixViewPager) findViewById(R.id.picture_content);

        //ViewPager.PageTransformer 切换效果
        mViewPager.setPageTransformer(true, new StackTransformer());

        // The adapter copies the wrapped array into its own list, so its page count is fixed at
        // urls.length.
        ScanPicturePagerAdapter mAdapter = new ScanPicturePagerAdapter(getApplicationContext(), Arrays.asList(urls));

        //value为img路径
        mViewPager.setAdapter(mAdapter);

        // The listener is added only after this jump, so the counter for the starting page is
        // written directly below; for position 2 with five urls it reads 3/5.
        mViewPager.setCurrentItem(position);

        mViewPager.addOnPageChangeListener(new PageChangeListener());

        mPictureStatus = (TextView) findViewById(R.id.picture_status);

        mPictureStatus.setText(( position +1 ) +"/"+ urls.length);

    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener
    {

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {

            // Positions at or past urls.length leave the counter unchanged.
            if(position < urls.length){
                StringBuilder sb = new StringBuilder();
                sb.append((position +1) + "/" + urls.length);
                mPictureStatus.setText(sb.toString());
            }

        }

    }

    public class ScanPicturePagerAdapter extends PagerAdapter
    {

        private LayoutInflater inflater;

        private List<String> images = new ArrayList<>();

        /**
         * Decoded lazily by loadError and then reused for every page whose load fails.
         */
        private Bitmap mBitmapError;

        public ScanPicturePagerAdapter(Context context, List<String> images)
        {
            this.images.addAll(images);
            inflater = LayoutInflater.from(context);

        }

        /**
         * Removes the same layout view that instantiateItem added and returned.
         */
        @Override
        public void destroyItem(View container, int position, Object object)
        {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount()
        {
            return images.size();
        }

        @Override
        public int getItemPosition(Object object)
        {
            // POSITION_NONE makes the pager drop and recreate every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position)
        {
            // Inflated unattached; the layout is added to the container explicitly before being
            // returned as the page key.
            View imageLayout = inflater.inflate(R.layout.scan_picture_content_item, container, false);

            final MatrixImageView imageView = (MatrixImageView) imageLayout.findViewById(R.id.scan_picture_content_item_image);

            imageView.setOnMovingListener(mViewPager, new SingleTapListener() {
                @Override
                public void singleTap() {
                    // Visibility changes before the animation starts, so hiding runs animOut on a
                    // view already set to GONE and showing runs animIn on a visible one.
                    if(mPictureTitle.getVisibility() == View.VISIBLE){
                        mPictureTitle.setVisibility(View.GONE);
                        mPictureTitle.startAnimation(animOut);
                    }else{
                        mPictureTitle.setVisibility(View.VISIBLE);
                        mPictureTitle.startAnimation(animIn);
                    }
                }
            });

            //显示一个加载动画
            final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.scan_picture_item_loading);

            // Stays visible until either Glide callback hides it.
            progressBar.setVisibility(View.VISIBLE);

            // Glide is tied to this activity's lifecycle and loads asynchronously, so
            // instantiateItem returns before the bitmap arrives.
            Glide
                    .with(ScanPictureActivity.this)
                    .asBitmap()
                    .load(images.get(position))
                    .into(new SimpleTarget<Bitmap>(){
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            progressBar.setVisibility(View.GONE);
                            loadError(imageView);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            progressBar.setVisibility(View.GONE);
                            if( resource == null ){
                                loadError(imageView);
                            }else{
                                // Any exception while setting the bitmap also falls back to the
                                // error image.
                                try {
                                    imageView.setImageBitmap(resource);
                                }catch ( Exception e ){
                                    loadError( imageView );
                                }
                            }
                        }
                    });


            ((ViewPager) container).addView(imageLayout);

            return imageLayout;
        }

        private void loadError(ImageView icon ){
            if (mBitmapError == null) {
                mBitmapError = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.notification_state_bar_fm_radio);
            }

            icon.setImageBitmap(mBitmapError);
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // Identity match works because instantiateItem returns the inflated layout itself as
            // the page key.
            return view == object;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this activity as its click listener.
        if (v.getId() == R.id.picture_back) {
            finish();
        }
    }
}
