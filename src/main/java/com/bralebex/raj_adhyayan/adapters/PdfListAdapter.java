/*
 * Shows a list of PDF entries in a RecyclerView, one title per row, and opens PdfViewerAllNew when
 * a row is tapped. onCreateViewHolder inflates pdf_row_layout. The ViewHolder looks up the title
 * text and the clickable container once. onBindViewHolder then fills them from the item at the
 * given position and sets the click action.
 */
package com.bralebex.raj_adhyayan.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralebex.raj_adhyayan.ApiServices.ApiModel.PdfListData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.ui.PdfViewerAllNew;

import java.util.List;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.ViewHolder> {
    /**
     * Backing data as passed by the caller. getItemCount and every bind read it directly, so
     * changes to this list appear only after the adapter is notified of them.
     */
    List<PdfListData.Datum> list;
    Context mContext;
    Activity mActivity;
    FragmentManager fragmentManager;

    /**
     * Only the list and the context are stored. The context is later used to start the viewer, and
     * the added FLAG_ACTIVITY_NEW_TASK lets a non-Activity context do that.
     */
    public PdfListAdapter(List<PdfListData.Datum> list, Context context) {
        super();
        this.list = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row root's layout attributes be resolved.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pdf_row_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        PdfListData.Datum ld = list.get(position);

        holder.txt_title.setText(ld.getTitle());



        // Open the PDF viewer for the tapped row
        holder.linerLayout.setOnClickListener(v -> {

              // The viewer gets the item's PDF file value under "id" and its title under "name";
              // calling toString() on them means a null file or title throws here at tap time.
              mContext.startActivity(new Intent(mContext,
                      PdfViewerAllNew.class).putExtra("id", list.get(position).getPdfFile().toString()).putExtra("name", list.get(position).getTitle().toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView  txt_title;

        LinearLayout linerLayout;

        /**
         * The lookups run once per holder, and the same views are reused for every position later
         * bound to it.
         */
        public ViewHolder(View view) {
            super(view);

            linerLayout = view.findViewById(R.id.linerLayout);
            txt_title = view.findViewById(R.id.txt_title);

        }
    }
}
