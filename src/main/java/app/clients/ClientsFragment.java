/*
 * Keeps the latest client and unread-message lists in fields and rebuilds the list adapter from
 * them. load asks the view model for both lists: unforced on every resume, and forced on
 * swipe-to-refresh. Results come back through the observers registered in onCreateView. Each
 * search edit reschedules searchRunnable on the main handler. That runnable calls
 * updateClientList, which filters clients and passes them, together with all unread messages, to
 * the adapter. updateUnreadBadge sums the unread counts into the badge and then refreshes the
 * list.
 */
package app.clients;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ResultObserver;
import app.click.ClickHandler;
import app.click.SwitchClickListener;
import app.click.ViewClickListener;
import app.databinding.ClientsBinding;
import app.di.ViewModelFactory;
import app.ui.dispatch.ActivityCallbacks;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.UnreadMessage;
import net.jalvovel.pt.ui.chat.ChatActivity;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;
import net.jalvovel.pt.ui.current_packages.CurrentPackagesActivity;
import net.jalvovel.pt.ui.edit_client.EditClientActivity;

/**
 * The clients tab: the client list with a search field (filtered 300 ms after the last key, the
 * clear button empties it), the unread chat messages with their badge on the chats button, the
 * conversations (CH6), a PT update to all clients (SW5), current packages, and adding a client.
 * The list (AC11) and the unread messages (RO8) come from the view model.
 */
public final class ClientsFragment extends Fragment implements ClientsAdapter.Callbacks {
    public static final int INITIAL_FLAG = 0;
    /**
     * Milliseconds between the last text change and the filter run.
     */
    public static final long SEARCH_DELAY = 300L;

    public ViewModelFactory viewModelFactory;
    public ScheduleFormatter formatUtil;
    public AppHelper appUtil;

    public ClientsBinding binding;
    public ClientsViewModel viewModel;
    public ClientsAdapter adapter;
    /**
     * Full, unfiltered lists. updateClientList filters a copy each time and never changes clients
     * itself.
     */
    public List<Client> clients = new ArrayList<>();
    public List<UnreadMessage> unreadMessages = new ArrayList<>();
    /**
     * Trimmed search input. An empty string matches every client.
     */
    public String searchText = "";
    /**
     * Bound to the main looper, so searchRunnable runs on the UI thread, where it may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so removeCallbacks can cancel the pending run before a new one is posted.
     */
    public final Runnable searchRunnable = this::updateClientList;

    public final ClientsBinding getBinding() {
        return binding;
    }

    /**
     * Created on first call. It needs viewModelFactory, which the injection in onAttach sets.
     */
    public final ClientsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(ClientsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clients, container, false);
        adapter = new ClientsAdapter(this);
        binding.clientList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.clientList.setAdapter(adapter);
        // Pull-to-refresh forces both loads.
        binding.swipeRefresh.setOnRefreshListener(() -> load(true));
        // Hidden until afterTextChanged sees non-empty text.
        binding.searchClear.setVisibility(View.GONE);
        binding.searchClear.setOnClickListener(new ViewClickListener(this, 3));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchText = s.toString().trim();
                binding.searchClear.setVisibility(searchText.isEmpty() ? View.GONE : View.VISIBLE);
                // Cancelling before posting turns quick typing into one filter run. Keys at 0, 100
                // and 200 ms lead to a single run at 500 ms.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, SEARCH_DELAY);
            }
        });
        binding.rightContainer.setOnClickListener(new ClickHandler(this, 6));
        binding.shareIcon.setOnClickListener(new SwitchClickListener(this, 5));
        binding.closeIcon.setOnClickListener(v -> startActivity(new Intent(requireContext(), CurrentPackagesActivity.class)));
        binding.fab.setOnClickListener(v -> startActivity(new Intent(requireContext(), EditClientActivity.class)));
        // Both observers are tied to the view's lifecycle, so they are dropped in onDestroyView
        // and added again with the next view.
        getViewModel().clients.observe(getViewLifecycleOwner(), new ActivityCallbacks(this, 11));
        getViewModel().unreadMessages.observe(getViewLifecycleOwner(), new ResultObserver(this, 8));
        // Fills the new view from the fields at once. Before any data arrives both lists are
        // empty, so the badge is hidden and the adapter shows the single empty row.
        updateUnreadBadge();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unforced, so the view model's cache may answer.
        load(false);
    }

    @Override
    public void onDestroyView() {
        // Drops a pending filter run. binding is not cleared here, so the null check in
        // updateClientList only applies before onCreateView.
        handler.removeCallbacks(searchRunnable);
        super.onDestroyView();
    }

    public final void load(boolean force) {
        getViewModel().loadClients(force);
        getViewModel().loadUnreadMessages(force);
    }

    /** Shows the clients whose name or phone contains the search text (ignoring case). */
    public final void updateClientList() {
        if (binding == null) {
            return;
        }
        // Both the query and the compared fields are lowercased with the default locale, so
        // matching ignores case in that locale.
        String query = searchText.toLowerCase(Locale.getDefault());
        List<Client> shown = new ArrayList<>();
        for (Client client : clients) {
            String phone = client.displayedPhone();
            // A client passes when its name or phone contains the query. For the query "55", a
            // phone containing "555" matches; a null phone only fails the phone test.
            if (query.isEmpty() || client.displayedName().toLowerCase(Locale.getDefault()).contains(query)
                    || (phone != null && phone.toLowerCase(Locale.getDefault()).contains(query))) {
                shown.add(client);
            }
        }
        // Unread messages are passed unfiltered, so the search never hides them.
        adapter.setItems(unreadMessages, shown);
    }

    /** The badge on the chats button counts the unread messages; with none it is hidden. */
    public final void updateUnreadBadge() {
        if (binding == null) {
            return;
        }
        int count = 0;
        for (UnreadMessage message : unreadMessages) {
            // Sums the counts rather than the rows. Two messages with counts 2 and 3 show 5.
            count += message.getCnt();
        }
        binding.leftContainer.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.titleText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.titleText.setText(String.valueOf(count));
        // Also rebuilds the list, so changed unread messages reach the adapter.
        updateClientList();
    }

    @Override
    public void onClientClick(Client client) {
        startActivity(ClientInfoActivity.createIntent(requireContext(), client));
    }

    @Override
    public void onMessageClick(UnreadMessage message) {
        Intent intent = new Intent(requireContext(), ChatActivity.class);
        // The message's id is sent as the clientId extra, and its name as clientName.
        intent.putExtra("clientId", message.getId());
        intent.putExtra("clientName", message.getName());
        startActivity(intent);
    }
}
