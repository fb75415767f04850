/*
 * Binds a list of Refrences to rows that reuse BookReferenceListAdapter's holder and the
 * item_reference layout, so both kinds of reference list look alike.
 */
package com.example.myapplication.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.Model.Refrences;
import com.example.myapplication.R;

import java.util.List;

/**
 * One row per reference, showing its link. A row carries its position as its tag and hands its
 * clicks to the listener, which opens the link.
 */
public class ReferenceListAdapter extends RecyclerView.Adapter<BookReferenceListAdapter.ViewHolder> {
    private final Context context;
    private final List<Refrences> refrences;
    private final View.OnClickListener onClickListener;

    public ReferenceListAdapter(Context context, List<Refrences> refrences, View.OnClickListener onClickListener) {
        this.context = context;
        this.refrences = refrences;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public BookReferenceListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The other adapter's package-private holder can be built here because both adapters share
        // a package.
        return new BookReferenceListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reference, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookReferenceListAdapter.ViewHolder holder, int position) {
        holder.tvReference.setText(refrences.get(position).getReference());
        // The tag is the position at bind time, and the listener maps it back to refrences. For
        // example, tag 0 is the first entry.
        holder.itemView.setTag(position);
        // A single listener serves every row, and only the tag tells the rows apart.
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return refrences.size();
    }
}
