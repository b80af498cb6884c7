/*
 * Binds each Harvest_comment_Bean to one list row: three rating icons, a comment box and up to
 * three photo slots. onBindViewHolder sets the rating icons and their tap handlers, then initItem
 * fills the photo slots and wires the text watcher and the slot taps. Rating taps and text edits
 * write straight back into the beans of the list given to the constructor, so the caller reads the
 * user's input from that same list. The adapter never changes a bean's image list; a tap on the
 * next free photo slot is passed to the OnImageClick listener with the row's adapter position.
 */
package com.example.administrator.teststore.text;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemHarvestDataBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Harvest_comment extends RecyclerView.Adapter <BaseHolder> {
    /**
     * The constructor replaces this with the caller's list object itself, so ratings and comments
     * set here land in the caller's beans; a null list gives zero items.
     */
    private List<Harvest_comment_Bean> beans = new ArrayList<>();
    private Activity activity;
    /**
     * Optional; while it is null, taps on photo slots do nothing.
     */
    private OnImageClick onImageClick;

    public Adapter_Harvest_comment(Activity activity, List<Harvest_comment_Bean> beans) {
        this.activity = activity;
        this.beans = beans;

    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item layout and viewType is not read. The binding is kept in
        // BaseHolder so onBindViewHolder can cast it back to ItemHarvestDataBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_harvest_data, parent, false);
        return new BaseHolder(binding);

    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {
        final ItemHarvestDataBinding binding = (ItemHarvestDataBinding) holder.getBinding();
        // The icons show the bean's own rating, as the three taps below leave them.
        String state1 = beans.get(position).getState1();
        binding.imageHarvestHao.setImageResource("1".equals(state1) ? R.drawable.haopinghong : R.drawable.haoping);
        binding.imageHarvestZhong.setImageResource("2".equals(state1) ? R.drawable.zhongpinghong : R.drawable.zhongping);
        binding.imageHarvestCha.setImageResource("3".equals(state1) ? R.drawable.chapinghong : R.drawable.chaping);

        binding.linearHarvestHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap stores its value in the bean at the position this bind received and
                // sets all three icons at once, so exactly one shows its highlighted drawable
                // without waiting for a rebind.
                Harvest_comment_Bean bean = beans.get(position);
                star = "1";
                bean.setState1(star);
                binding.imageHarvestHao.setImageResource(R.drawable.haopinghong);
                binding.imageHarvestZhong.setImageResource(R.drawable.zhongping);
                binding.imageHarvestCha.setImageResource(R.drawable.chaping);
            }
        });
        binding.linearHarvestZhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Harvest_comment_Bean bean = beans.get(position);
                star = "2";
                bean.setState1(star);

                binding.imageHarvestHao.setImageResource(R.drawable.haoping);
                binding.imageHarvestZhong.setImageResource(R.drawable.zhongpinghong);
                binding.imageHarvestCha.setImageResource(R.drawable.chaping);

            }
        });

        binding.linearHarvestCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Harvest_comment_Bean bean = beans.get(position);
                star = "3";
                bean.setState1(star);

                binding.imageHarvestHao.setImageResource(R.drawable.haoping);
                binding.imageHarvestZhong.setImageResource(R.drawable.zhongping);
                binding.imageHarvestCha.setImageResource(R.drawable.chapinghong);


            }
        });

        initItem(binding, holder);
    }

    /**
     * Shared by every row: it holds the value of the last rating tap on any row and is written
     * only by the three rating handlers.
     */
    private String star;

    /**
     * Photo slots are set before the listeners; both look up the bean through
     * holder.getAdapterPosition() when they run.
     */
    private void initItem(final ItemHarvestDataBinding binding, final BaseHolder holder) {
        //加载图片
        setImageList(binding, holder);
        setLisenter(binding, holder);
    }

    private void setLisenter(final ItemHarvestDataBinding binding, final BaseHolder holder) {
        // Every text change copies the whole text into the bean at the holder's current adapter
        // position. A rebound row first drops the watcher of its earlier bind and shows its bean's
        // comment.
        binding.editHarvestData.removeTextChangedListener((TextWatcher) binding.editHarvestData.getTag());
        // The old watcher is gone and the new one is not yet added, so this setText writes nothing
        // back into any bean. Without the removal each rebind would add one more watcher to the
        // same box and all of them would fire.
        binding.editHarvestData.setText(beans.get(holder.getAdapterPosition()).getComment());
        // The tag holds the watcher now attached, so the next bind of this holder can find and
        // remove it.
        binding.editHarvestData.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Harvest_comment_Bean harvest_comment_bean = beans.get(holder.getAdapterPosition());
                harvest_comment_bean.setComment(s.toString());
            }
        });
        binding.editHarvestData.addTextChangedListener((TextWatcher) binding.editHarvestData.getTag());

        //监听ImageView的点击
        binding.imageHarvestNeo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A slot reacts only when the bean has exactly as many images as there are slots
                // before it, which is the slot setImageList shows as the empty placeholder. For
                // example, with one image only the second slot fires; with three images none does.
                int position = holder.getAdapterPosition();
                Harvest_comment_Bean bean = beans.get(position);
                List<String> imageList = bean.getImageList();
                if (imageList.size() == 0) {
                    if (onImageClick != null) {
                        onImageClick.setImageClickLisenter(holder.getAdapterPosition());
                    }
                }
            }
        });


        binding.imageHarvestTwe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                Harvest_comment_Bean bean = beans.get(position);
                List<String> imageList = bean.getImageList();
                if (imageList.size() == 1) {
                    if (onImageClick != null) {
                        onImageClick.setImageClickLisenter(holder.getAdapterPosition());
                    }
                }
            }
        });


        binding.imageHarvestSan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                Harvest_comment_Bean bean = beans.get(position);

                List<String> imageList = bean.getImageList();
                if (imageList.size() == 2) {

                    if (onImageClick != null) {
                        onImageClick.setImageClickLisenter(holder.getAdapterPosition());
                    }
                }
            }
        });
    }

    private void setImageList(ItemHarvestDataBinding binding, BaseHolder holder) {
        // One more slot is shown than there are images, up to three. A list longer than three
        // matches no branch here and no case in the switch, so the slots keep whatever the
        // previous bind of this holder showed.
        int position = holder.getAdapterPosition();
        Harvest_comment_Bean bean = beans.get(position);
        List<String> imageList = bean.getImageList();
        if (imageList.size() == 0) {
            binding.imageHarvestNeo.setVisibility(View.VISIBLE);
            binding.imageHarvestTwe.setVisibility(View.INVISIBLE);
            binding.imageHarvestSan.setVisibility(View.INVISIBLE);

        } else if (imageList.size() == 1) {
            binding.imageHarvestNeo.setVisibility(View.VISIBLE);
            binding.imageHarvestTwe.setVisibility(View.VISIBLE);
            binding.imageHarvestSan.setVisibility(View.INVISIBLE);
        } else if (imageList.size() == 2) {

            binding.imageHarvestNeo.setVisibility(View.VISIBLE);
            binding.imageHarvestTwe.setVisibility(View.VISIBLE);
            binding.imageHarvestSan.setVisibility(View.VISIBLE);
        }
        else if (imageList.size() == 3) {

            binding.imageHarvestNeo.setVisibility(View.VISIBLE);
            binding.imageHarvestTwe.setVisibility(View.VISIBLE);
            binding.imageHarvestSan.setVisibility(View.VISIBLE);
        }

        // Filled slots load their image through Picasso and the next slot, if there is one, gets
        // the yingyezhizhao drawable. An empty path loads the launcher icon in its place.
        switch (imageList.size()) {
            case 0:
                binding.imageHarvestNeo.setImageResource(R.drawable.yingyezhizhao);
                break;
            case 1:
                if (TextUtils.isEmpty(imageList.get(0))) {
                    Picasso.with(activity).load(R.mipmap.ic_launcher).into(binding.imageHarvestNeo);
                } else {
                    // Each backslash becomes two forward slashes before the base address is added,
                    // so "a\b.jpg" becomes "a//b.jpg".
                    String ima = imageList.get(0).replace("\\", "//");

                    Picasso.with(activity).load(dealImagePath(ima)).into(binding.imageHarvestNeo);
                }
                binding.imageHarvestTwe.setImageResource(R.drawable.yingyezhizhao);

                break;
            case 2:
                if (TextUtils.isEmpty(imageList.get(0))) {
                    Picasso.with(activity).load(R.mipmap.ic_launcher).into(binding.imageHarvestNeo);
                } else {
                    String ima = imageList.get(0).replace("\\", "//");

                    Picasso.with(activity).load(dealImagePath(ima)).into(binding.imageHarvestNeo);
                }
                if (TextUtils.isEmpty(imageList.get(1))) {
                    Picasso.with(activity).load(R.mipmap.ic_launcher).into(binding.imageHarvestTwe);
                } else {
                    String ima = imageList.get(1).replace("\\", "//");
                    Picasso.with(activity).load(dealImagePath(ima)).into(binding.imageHarvestTwe);
                }

                binding.imageHarvestSan.setImageResource(R.drawable.yingyezhizhao);

                break;
            case 3:
                if (TextUtils.isEmpty(imageList.get(0))) {
                    Picasso.with(activity).load(R.mipmap.ic_launcher).into(binding.imageHarvestNeo);
                } else {
                    String ima = imageList.get(0).replace("\\", "//");

                    Picasso.with(activity).load(dealImagePath(ima)).into(binding.imageHarvestNeo);
                }
                if (TextUtils.isEmpty(imageList.get(1))) {
                    Picasso.with(activity).load(R.mipmap.ic_launcher).into(binding.imageHarvestTwe);
                } else {
                    String ima = imageList.get(1).replace("\\", "//");
                    Picasso.with(activity).load(dealImagePath(ima)).into(binding.imageHarvestTwe);
                }

                if (TextUtils.isEmpty(imageList.get(2))) {
                    Picasso.with(activity).load(R.mipmap.ic_launcher).into(binding.imageHarvestSan);
                } else {
                    String ima = imageList.get(2).replace("\\", "//");
                    Picasso.with(activity).load(dealImagePath(ima)).into(binding.imageHarvestSan);
                }
                break;
        }
    }

    //URL的路径
    public String dealImagePath(String path) {

        // A path that already contains the base address anywhere is returned unchanged; any other
        // gets it as a prefix, so "up/a.jpg" becomes the base address followed by "up/a.jpg". A
        // null path throws a NullPointerException.
        if (!path.contains("http://images.example/api/")) {
            path = "http://images.example/api/" + path;
        }
        return path;
    }

    /**
     * Receives the adapter position of the row whose free photo slot was tapped.
     */
    public interface OnImageClick {
        void setImageClickLisenter(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns slot taps off.
     */
    public void setImageClickLisenter(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }
    /**
     * beans数量
     */
    @Override
    public int getItemCount() {
        // Guards against a null list passed to the constructor.
        return beans == null ? 0 : beans.size();
    }
}
