/*
 * Shows the list of chat conversations and opens a ChatActivity for a chosen client. onCreate
 * injects dependencies, inflates the layout, gets a ChatViewModel through ViewModelProvider and
 * observes its chats live data, then sets up the list, pull-to-refresh and the add button. Chats
 * are loaded unforced on every resume and forced on pull-to-refresh, both through loadChats.
 * Tapping a chat, or a successful result for request 9911 with selected clients, starts
 * ChatActivity with "clientId" and "clientName" extras. ChatTimeComparator orders chats newest
 * first by timestamp.
 */
package net.jalvovel.pt.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.ChatAdapter;
import app.chat.ChatViewModel;

import app.click.ClickDispatcher;

import app.data.ChatRepository;
import app.data.ChatsSource;

import app.databinding.FabListBinding;

import app.di.ViewModelFactory;

import app.dispatch.ResultDispatcher;

import app.util2.ScheduleFormatter;
import dagger.android.AndroidInjection;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Comparator;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Chat;
import net.jalvovel.pt.entity.Client;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
    ChatAdapter.OnChatClickListener {

    public static final int NO_RESULT = 0;
    public ScheduleFormatter formatUtil;
    public ViewModelFactory viewModelFactory;
    public FabListBinding binding;
    public ChatViewModel viewModel;

    @Override
    public void onChatClick(Chat chat) {
        String id = chat.getId();
        String name = chat.getName();
        // Throws before any intent is built if the chat has no id or no name.
        Intrinsics.checkNotNullParameter(id, "clientId");
        Intrinsics.checkNotNullParameter(name, "clientName");

        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("clientId", id);
        intent.putExtra("clientName", name);
        startActivity(intent);
    }

    /**
     * Builds a ChatsSource from the repository and the forced flag and hands it with the chats
     * live data to the data manager; results reach the screen through the observer registered in
     * onCreate. onResume passes false and onRefresh passes true.
     */
    public final void loadChats(boolean forced) {
        ChatViewModel chatViewModel = viewModel;
        if (chatViewModel != null) {
            ChatRepository repository = chatViewModel.chatRepository;
            MutableLiveData liveData = chatViewModel.chatsLiveData;
            ChatsSource source = new ChatsSource(repository, forced);
            repository.dataManager.loadCached(liveData, source);
        } else {
            // Reached if the method runs before onCreate has stored the view model.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 9911 that carries data is handled; other results
        // are ignored.
        if (requestCode == 9911 && resultCode == RESULT_OK && data != null) {
            ArrayList<Client> clients = data.getParcelableArrayListExtra("selectedClients");
            // Only the first selected client is used; a missing or empty list opens nothing.
            if (clients != null && clients.size() > 0) {
                String id = clients.get(0).getId();
                String name = clients.get(0).getName();
                Intrinsics.checkNotNullParameter(id, "clientId");
                Intrinsics.checkNotNullParameter(name, "clientName");

                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("clientId", id);
                intent.putExtra("clientName", name);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so viewModelFactory is set before it is read below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_conversations);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…t.activity_conversations)");
        this.binding = (FabListBinding) contentView;

        ViewModelProvider.Factory factory = viewModelFactory;
        // A null factory falls through to the uninitialized-property exception at the end of the
        // method.
        if (factory != null) {
            String canonicalName = ChatViewModel.class.getCanonicalName();
            // getCanonicalName is null for local and anonymous classes, which leads to the
            // IllegalArgumentException below.
            if (canonicalName != null) {
                // Reuse the view model kept in the store under its default key, or create and store a new one.
                String str = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                // For example the key is the default-key prefix followed by ChatViewModel's
                // canonical name, the same key ViewModelProvider.get(Class) would build, so a
                // rotated activity gets the same instance back.
                ViewModel viewModel = new ViewModelProvider(this, factory).get(str, ChatViewModel.class);
                this.viewModel = (ChatViewModel) viewModel;

                ((ChatViewModel) viewModel).chatsLiveData.observe(this, new ResultDispatcher(this, 10));

                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
                FabListBinding fabListBinding = this.binding;
                if (fabListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fabListBinding.recycler.setLayoutManager(linearLayoutManager);
                FabListBinding fabListBinding2 = this.binding;
                if (fabListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A pull gesture calls onRefresh, which forces a reload.
                fabListBinding2.swipeRefresh.setOnRefreshListener(this);
                FabListBinding fabListBinding3 = this.binding;
                if (fabListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fabListBinding3.addButton.setOnClickListener(new ClickDispatcher(this, 4));
                return;
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first start after onCreate and on every return to the screen, without forcing.
        loadChats(false);
    }

    @Override
    public void onRefresh() {
        loadChats(true);
    }

    /**
     * Sorts chats newest first: a larger timestamp gives -1, so for timestamps 200 and 100 the
     * chat with 200 comes first; equal timestamps give 0. Comparing instead of subtracting keeps
     * large timestamps from overflowing the result.
     */
    public static final class ChatTimeComparator implements Comparator<Chat> {
        @Override
        public int compare(Chat chat, Chat other) {
            Chat s1 = chat;
            Chat s2 = other;
            Intrinsics.checkNotNullParameter(s1, "s1");
            Intrinsics.checkNotNullParameter(s2, "s2");
            return s1.getTmst() > s2.getTmst() ? -1 : (s1.getTmst() < s2.getTmst() ? 1 : 0);
        }
    }
}
