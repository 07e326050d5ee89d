package com.galrilio.robertgraffiti;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ListBaseAdapter extends BaseAdapter {
	
	private List<Data> itemDetailsrrayList;
	private LayoutInflater inflater = null;
	Context contex;
	public ListBaseAdapter(Context context, List<Data> items) {
		super();
		this.contex = context;
		this.itemDetailsrrayList = items;
		inflater = (LayoutInflater) contex.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return itemDetailsrrayList.size();
	}

	/**
	 * The position serves as both the item and its id.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@SuppressLint({ "InflateParams", "NewApi" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		
		// A recycled row is reused. Its views are looked up and filled again on every call.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.listcell, null);			
		}
		TextView txtName = (TextView) vi.findViewById(R.id.txtName);
		TextView txtStep = (TextView) vi.findViewById(R.id.txtStep);
		TextView txtLevel = (TextView) vi.findViewById(R.id.txtLevel);
		TextView txtStep1 = (TextView) vi.findViewById(R.id.txtStep1);
		ImageView imageTatoo = (ImageView) vi.findViewById(R.id.imgList);
		
		txtName.setText(itemDetailsrrayList.get(position).getName());
		txtStep.setText(itemDetailsrrayList.get(position).getStep());
		txtLevel.setText(itemDetailsrrayList.get(position).getLevel());
	
		
		Typeface typeface = null;
		// One typeface is set on all four text views, including txtStep1, whose text is not set
		// here.
		typeface = Typeface.createFromAsset(txtName.getContext().getAssets(),"fonts/gothic.ttf");
		txtName.setTypeface(typeface);
		txtStep.setTypeface(typeface);
		txtLevel.setTypeface(typeface);
		txtStep1.setTypeface(typeface);
		   
		// getImge must name a file path relative to the assets folder.
		imageTatoo.setImageBitmap(getBitmapFromAsset(itemDetailsrrayList.get(position).getImge()));

		// getLevel must not return null, or equals throws. Matching is case-sensitive.
		String strLevel = itemDetailsrrayList.get(position).getLevel();
		
		ImageView imgLevel = (ImageView) vi.findViewById(R.id.imgLevel);
		
		// Difficulty icon; other levels leave the image unchanged
		if(strLevel.equals("Easy")){
			imgLevel.setImageResource(R.drawable.easy);
		}
		else if(strLevel.equals("Medium")){
			imgLevel.setImageResource(R.drawable.medium);
		}
		else if(strLevel.equals("Hard")){
			imgLevel.setImageResource(R.drawable.hard);
		}
		return vi;
	}
	
	/**
	 * An IOException from opening is printed rather than thrown, and the stream is still passed to
	 * the decoder, then closed.
	 */
	private  Bitmap getBitmapFromAsset(String strName)
	{
	    AssetManager assetManager = contex.getAssets();
	 
	    InputStream istr = null;
		try {
			istr = assetManager.open(strName);
		} catch (IOException e) {
			e.printStackTrace();
		}
	    Bitmap bitmap = BitmapFactory.decodeStream(istr);
		try {
			if (istr != null) istr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	    
	    return bitmap;
	}

}
