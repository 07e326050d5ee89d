/*
 * Supplies list rows built from a list of Data objects, using the listcell layout. getView reuses
 * a recycled row view when one is given and inflates a new one only otherwise. It fills the name,
 * step and level texts from the item at that position and sets a font loaded from assets on four
 * text views. It then decodes the row picture from an asset file named by the item's imge value
 * and picks a difficulty icon from the level text. getItem and getItemId both return the position
 * rather than the Data object.
 */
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
	
	private List<Data> itemDetailsArrayList;
	private LayoutInflater inflater = null;
	Context context;
	public ListBaseAdapter(Context context, List<Data> items) {
		super();
		this.context = context;
		// The list is stored as passed, not copied, so getCount and getView read its current
		// contents.
		this.itemDetailsArrayList = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return itemDetailsArrayList.size();
	}

	@Override
	public Object getItem(int position) {
		// Callers get an Integer position back, not the Data object, and must index the list
		// themselves.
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
		
		if (convertView == null) {
			vi = inflater.inflate(R.layout.listcell, null);			
		}
		TextView txtName = vi.findViewById(R.id.txtName);
		TextView txtStep = vi.findViewById(R.id.txtStep);
		TextView txtLevel = vi.findViewById(R.id.txtLevel);
		// txtStep1 receives only the font here and never any text.
		TextView txtStep1 = vi.findViewById(R.id.txtStep1);
		ImageView imgList = vi.findViewById(R.id.imgList);
		
		txtName.setText(itemDetailsArrayList.get(position).getName());
		txtStep.setText(itemDetailsArrayList.get(position).getStep());
		txtLevel.setText(itemDetailsArrayList.get(position).getLevel());
	
		
		// The font file is loaded again on every getView call and shared by all four text views of
		// the row.
		Typeface typeface = Typeface.createFromAsset(txtName.getContext().getAssets(),"fonts/gothic.ttf");
		txtName.setTypeface(typeface);
		txtStep.setTypeface(typeface);
		txtLevel.setTypeface(typeface);
		txtStep1.setTypeface(typeface);
		   
		// The imge value serves as a path relative to the assets folder.
		imgList.setImageBitmap(getBitmapFromAsset(itemDetailsArrayList.get(position).getImge()));

		String strLevel = itemDetailsArrayList.get(position).getLevel();
		
		ImageView imgLevel = vi.findViewById(R.id.imgLevel);
		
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
	    AssetManager assetManager = context.getAssets();
	 
	    InputStream istr = null;
		try {
			istr = assetManager.open(strName);
		} catch (IOException e) {
			e.printStackTrace();
		}
	    Bitmap bitmap = BitmapFactory.decodeStream(istr);
		try {
			// istr stays null when open failed, so the null check skips closing in that case.
			if (istr != null) istr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	    
	    return bitmap;
	}

}
