/*
 * Adapts a list of book references to RecyclerView rows. Each row inflates item_reference and
 * shows the reference's text; these rows handle no clicks.
 */
package com.example.myapplication.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.Model.BookRefrences;
import com.example.myapplication.R;

import java.util.List;

/**
 * One row per book or research paper reference.
 */
public class BookReferenceListAdapter extends RecyclerView.Adapter<BookReferenceListAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list is kept, not copied, so changes to it show only after the adapter is
     * notified.
     */
    private final List<BookRefrences> bookRefrences;

    public BookReferenceListAdapter(Context context, List<BookRefrences> bookRefrences) {
        this.context = context;
        this.bookRefrences = bookRefrences;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reference, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvReference.setText(bookRefrences.get(position).getReference());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return bookRefrences.size();
    }

    /** A reference row, shared with ReferenceListAdapter. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReference;

        /**
         * Looks the text view up once per holder, so binding only sets text. ReferenceListAdapter
         * builds its rows through this constructor too.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvReference = itemView.findViewById(R.id.tvReference);
        }
    }
}
