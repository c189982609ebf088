/*
 * Shows the bundled asset one.jpg in an ImageView. From a second stream over the same asset, it
 * reads the bytes into a buffer sized by available(), converts them with the platform default
 * charset and shows the result in a long Toast. An IOException while opening or reading ends
 * onCreate without a message, skipping any steps not yet done.
 */
package com.cytalix.fitness.bodyshaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.io.IOException;
import java.io.InputStream;

public class DisplayImage extends AppCompatActivity {
	private ImageView imageView;
	String text;
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_display_image);
	        imageView = (ImageView)findViewById(R.id.image_view);
			try {
				InputStream is = getAssets().open("one.jpg");
		        InputStream imageStream = getAssets().open("one.jpg");
		        Bitmap bmap =BitmapFactory.decodeStream(imageStream);
		        imageStream.close();
		        imageView.setImageBitmap(bmap);
				int size = is.available();

		        // Read the entire asset into a local byte buffer.
		        byte[] buffer = new byte[size];
		        is.read(buffer);
		        is.close();

		        // Convert the buffer into a string.
		         text = new String(buffer);
			  Toast.makeText(DisplayImage.this, ""+text, Toast.LENGTH_LONG).show();
				} catch (IOException e) {
				return;
				}
	    }
}
