package com.example.myapplication.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.Model.PlantData;
import com.example.myapplication.MyApplication;
import com.example.myapplication.R;

import java.util.List;

/**
 * One cell per plant: its image and its name. A cell carries its position as its tag and hands
 * its clicks to the listener. The medicinal flag is taken as the callers give it; the cell looks
 * the same for both kinds.
 */
public class PlantListAdapter extends RecyclerView.Adapter<PlantListAdapter.ViewHolder> {
    private final Context context;
    private final List<PlantData> plants;
    private final View.OnClickListener onClickListener;

    public PlantListAdapter(Context context, List<PlantData> plants, View.OnClickListener onClickListener, boolean isMedicinal) {
        this.context = context;
        this.plants = plants;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_plant, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlantData plantData = plants.get(position);
        holder.tvName.setText(plantData.getScientificName());
        MyApplication.getInstance().getImageLoader().displayImage(plantData.getImageName(),
                holder.ivPlant, MyApplication.getDisplayImageOptions());
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return plants.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPlant;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivPlant = itemView.findViewById(R.id.ivPlant);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
