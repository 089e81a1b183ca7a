/*
 * Shows a list of elite-pass winner history entries, one row per entry, each with a masked name,
 * the email and the date. The caller's list is kept by reference. Each holder makes its
 * data-binding object once when it is created, and onBindViewHolder fills those bound views for
 * the row at each position.
 */
package com.teltatix.daily.adapters;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ElitePassWinnerBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.teltatix.daily.pojo.EliteWinner;
import com.teltatix.daily.utils.Binding;

import java.util.ArrayList;

public class ElitePassWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty but is replaced by the constructor's list; getItemCount and onBindViewHolder
     * read it by index, so later changes to the caller's list appear only once the adapter is
     * notified.
     */
    public ArrayList<EliteWinner.Data.History> arrayList = new ArrayList<>();
    public Context context;


    public ElitePassWinnerAdapter(Context context, ArrayList<EliteWinner.Data.History> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        String name = arrayList.get(position).getName();
        // A null name throws at name.length() inside the try, as does a name too short to mask;
        // the name is then cleared, not left from the recycled row. For a 7-character name the
        // bounds passed are 2 and 5.
        try {
            itemHolder.binding.name.setText(Binding.maskString(name, 2, name.length() - 2, 'x'));
        } catch (Exception e) {
            e.printStackTrace();
            itemHolder.binding.name.setText("");
        }
        // Email and date are shown as given, without masking; a null value just leaves the view
        // empty.
        itemHolder.binding.email.setText(arrayList.get(position).getEmail());
        itemHolder.binding.date.setText(arrayList.get(position).getDate());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_elite_pass_winners, parent,
                false);
        return new ItemViewHolder(view);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ElitePassWinnerBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binds once here so every later bind reuses the same binding instead of looking views
            // up again.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
