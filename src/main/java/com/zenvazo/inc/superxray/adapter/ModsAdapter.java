/*
 * Binds a list of Mod entries to rows showing a scrolling title, an image and a sound switch.
 * Toggling a switch writes straight back into that row's Mod. Tapping a row starts one of five
 * scanner activities chosen by its position, after copying that row's sound choice into the static
 * SoundContstant.isSound, which the started screen reads in onCreate. Every tap then shows the
 * interstitial that was preloaded when the adapter was built.
 */
package com.zenvazo.inc.superxray.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zenvazo.inc.superxray.FingerPrintActivity;
import com.zenvazo.inc.superxray.R;
import com.zenvazo.inc.superxray.ScanBodyActivity;
import com.zenvazo.inc.superxray.ScanHandActivity;
import com.zenvazo.inc.superxray.SuperScannerLeft;
import com.zenvazo.inc.superxray.SuperScannerRight;
import com.zenvazo.inc.superxray.ads.AdsManager;
import com.zenvazo.inc.superxray.constant.SoundContstant;
import com.zenvazo.inc.superxray.model.Mod;

import java.util.ArrayList;
import java.util.List;

public class ModsAdapter extends RecyclerView.Adapter<ModsAdapter.ViewHolder> {
    /**
     * Overwritten on each tap; it only holds the intent for the activity being started.
     */
    private  Intent modIntent;
    private Context mContext;
    private List<Mod> mods = new ArrayList<>();
    private AdsManager adsManager;

    /**
     * The caller's list is kept by reference, so switch changes alter the caller's Mod objects.
     */
    public ModsAdapter(Context context, List<Mod> modsList) {
        this.mContext = context;
        this.mods = modsList;

        //load ads
        adsManager = new AdsManager(mContext);
        // Preloads the interstitial here so it is ready to show on the first row tap.
        adsManager.LoadInterstitial();
    }

    @Override
    public ModsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.mod_row_item, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.modTitle.setText(mods.get(holder.getAdapterPosition()).getModName());
        // A marquee only scrolls when the view is selected and single-line, and the large repeat
        // limit keeps long titles looping.
        holder.modTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.modTitle.setSelected(true);
        holder.modTitle.setSingleLine(true);
        holder.modTitle.setMarqueeRepeatLimit(10000);
        holder.modImage.setImageResource(mods.get(holder.getAdapterPosition()).getModImage());
        // On a recycled row the previous listener is still attached here, but it reads this
        // holder's current position, so it can only write back the value just read.
        holder.modSound.setChecked(mods.get(holder.getAdapterPosition()).getSound());
        holder.modSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                // Storing the toggle in the model means a later tap on this row reads the updated
                // choice.
                mods.get(holder.getAdapterPosition()).setSound(isChecked);
            }
        });

        holder.item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Positions map to screens: 0 hand, 1 fingerprint, 2 body, 3 left scanner, 4 right
                // scanner. Any other position, including -1 when the row has no adapter position,
                // starts nothing but still shows the interstitial.
                switch (holder.getAdapterPosition()){
                    case 0:
                       modIntent = new Intent(mContext, ScanHandActivity.class);
                        // The flag is set before startActivity so the new screen already sees it
                        // in onCreate.
                        SoundContstant.isSound =  mods.get(holder.getAdapterPosition()).isSound() ;
                        mContext.startActivity(modIntent);
                        break;
                    case 1:
                        modIntent = new Intent(mContext, FingerPrintActivity.class);
                        SoundContstant.isSound =  mods.get(holder.getAdapterPosition()).isSound() ;
                        mContext.startActivity(modIntent);
                        break;
                    case 2:
                        modIntent = new Intent(mContext, ScanBodyActivity.class);
                        SoundContstant.isSound =  mods.get(holder.getAdapterPosition()).isSound() ;
                        mContext.startActivity(modIntent);
                        break;
                    case 3:
                        modIntent = new Intent(mContext, SuperScannerLeft.class);
                        SoundContstant.isSound =  mods.get(holder.getAdapterPosition()).isSound() ;
                        mContext.startActivity(modIntent);
                        break;
                    case 4:
                        modIntent = new Intent(mContext, SuperScannerRight.class);
                        SoundContstant.isSound =  mods.get(holder.getAdapterPosition()).isSound() ;
                        mContext.startActivity(modIntent);
                        break;
                }

                //hiện ads
                adsManager.ShowInterstitial();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mods.size();
    }

    /**
     * Looks up the row's four views once, so later binds reuse them without searching the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView modTitle;
        public ImageView modImage;
        public Switch modSound;
        public RelativeLayout item;

        public ViewHolder(View itemView) {
            super(itemView);
            modTitle = (TextView) itemView.findViewById(R.id.modTitle);
            modImage = (ImageView) itemView.findViewById(R.id.modImage);
            modSound = (Switch) itemView.findViewById(R.id.modSwitch);
            item = (RelativeLayout) itemView.findViewById(R.id.itemCard);
        }
    }
}
