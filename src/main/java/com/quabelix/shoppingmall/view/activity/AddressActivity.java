/*
 * Shows the address list, where addresses can be deleted, opened for editing, or returned to a
 * caller. onCreate builds an AddressListPresenter and sets up the title and the pull-to-refresh
 * view. initAdapter then wires a MultiItemTypeAdapter to the presenter's addressList and starts
 * the first load. When the presenter reports through showAddressList, the refresh stops and the
 * list redraws. A finished delete or a successful add or edit calls startRefresh, which reloads
 * the list through onRefresh. In selectMode, tapping a row returns that row's address to the
 * caller as the "info" extra with RESULT_OK.
 */
package com.quabelix.shoppingmall.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.adapter2.AddressAdapter;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.AddressItemBinding;
import com.quabelix.shoppingmall.databinding.RefreshListBinding;
import com.quabelix.shoppingmall.handler.DeleteEditClickListener;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.AddressModel;
import com.quabelix.shoppingmall.presenter.AddressListPresenter;
import com.quabelix.shoppingmall.view.OrderListView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class AddressActivity extends AbsBaseActivity<RefreshListBinding, AddressListPresenter> implements OrderListView, DeleteEditClickListener, XRefreshView.XRefreshViewListener, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Created in initAdapter over model.addressList; showAddressList redraws it after each load.
     */
    private MultiItemTypeAdapter<AddressModel> adapter;

    protected void initAdapter() {
        // The reset runs before the adapter reads model.addressList, so the adapter receives the
        // list as the reset leaves it.
        model.resetAddressList();
        adapter = new MultiItemTypeAdapter<>(this, model.addressList);
        // The row delegate receives this activity, which implements DeleteEditClickListener, as
        // its listener.
        adapter.addItemViewDelegate(new AddressAdapter(this, this));
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // This is the first load; it finishes through showAddressList.
        model.loadAddressList();
    }

    protected void setupViews() {
        titleModel.setTitle(getString(R.string.address_list));
        titleModel.setShowBack(View.VISIBLE);
        // The right-hand title image acts as the add button handled by onRightImageClick.
        titleModel.setRightImage(getResources().getDrawable(R.mipmap.add_address));
        titleModel.setShowRightImage(View.VISIBLE);
        bindTitle();
        binding.refreshView.setMoveForHorizontal(true);
        // Pull-up loading is off, so the list is only reloaded through onRefresh, which calls
        // loadAddressList.
        binding.refreshView.setPullLoadEnable(false);

        binding.refreshView.setXRefreshViewListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the add and the edit started in onRightImageClick and
        // onEditClick. Only a RESULT_OK from that screen calls refreshView.startRefresh().
        if (requestCode == 1 && resultCode == RESULT_OK) {
            binding.refreshView.startRefresh();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);
        model = new AddressListPresenter(this, this, this);
        setupViews();
        initAdapter();
    }

    @Override
    public void onDeleteClick(View view) {
        // Each row carries its AddressModel as the view tag; a null tag means the click does
        // nothing.
        final AddressModel address = (AddressModel) view.getTag();
        if (address != null) {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Reminder").setMessage("Do you really want to delete the receiving address?")
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The dialog closes before the delete starts; the outcome comes back
                            // through onAddressDeleted.
                            dialogInterface.dismiss();
                            model.deleteAddress(address);
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create();
            dialog.show();
        }
    }

    @Override
    public void onEditClick(View view) {
        AddressModel address = (AddressModel) view.getTag();
        if (address != null) {
            Intent intent = new Intent(this, AddAddressActivity.class);
            // Sends the tapped address under the "info" extra, which is the same key onItemClick
            // uses for its result.
            intent.putExtra("info", address);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onRightImageClick(View v) {
        super.onRightImageClick(v);
        // Unlike onEditClick, this starts the add-address screen with no extra, so it opens empty.
        startActivityForResult(new Intent(this, AddAddressActivity.class), 1);
    }

    @Override
    public void showAddressList() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Ends the refresh state started by a pull or by startRefresh; the list then
                // redraws from addressList.
                binding.refreshView.stopRefresh();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toastUtil = ToastUtil.getInstance();
                toastUtil.init(AddressActivity.this, message, Toast.LENGTH_SHORT);
                toastUtil.show();
            }
        });
    }

    @Override
    public void onRefresh(boolean pullToRefresh) {
        // Both a user pull and startRefresh arrive here, and either one reloads the whole list
        // through the presenter.
        model.loadAddressList();
    }

    @Override
    public void onLoadMore(boolean moveDown) {
    }

    @Override
    public void onHeaderMove(double moveFraction, int moveBottom) {

    }

    @Override
    public void onRefresh() {
    }

    /**
     * Called after a delete. It shows the message, then calls refreshView.startRefresh(), as onActivityResult
     * does after an edit.
     */
    @Override
    public void onAddressDeleted() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toastUtil = ToastUtil.getInstance();
                toastUtil.init(AddressActivity.this, "Delete Success!", Toast.LENGTH_SHORT);
                toastUtil.show();
                binding.refreshView.startRefresh();
            }
        });
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Taps do nothing unless the presenter is in selectMode.
        if (model.selectMode) {
            AddressItemBinding addressItemBinding = DataBindingUtil.bind(holder.itemView);
            // A null binding skips the return, and the screen stays open.
            if (addressItemBinding != null) {
                Intent res = new Intent();
                // The returned address comes from the row's bound model, not from the adapter
                // position.
                res.putExtra("info", addressItemBinding.getAddressModel());
                setResult(RESULT_OK, res);
                finish();
            }

        }
    }
}
