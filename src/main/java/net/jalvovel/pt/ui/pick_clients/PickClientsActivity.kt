/*
 * Shows a searchable, name-sorted list of clients and returns those the user picks in the
 * "selectedClients" result extra. Callers build the launch intent with createIntent, which passes
 * a SelectionMode and a list of client IDs to exclude. Each emission of the view model's clients
 * LiveData that carries data replaces the local list and reruns applyFilter, which builds a new
 * adapter from that list, the exclusions, the mode and the search query. In MULTI mode taps toggle
 * the selection until the user leaves through Up or Back. In any other mode the first tap finishes
 * the screen. Pull-to-refresh reloads with a forced update.
 */
package net.jalvovel.pt.ui.pick_clients

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import gardetec.ClientAdapter
import gardetec.GardeTecViewModel
import gardetec.SelectionMode
import app.data.ClientsSync
import app.databinding.PickClientsBinding
import app.di.ViewModelFactory
import app.util2.ScheduleFormatter
import java.util.Collections
import javax.inject.Inject
import net.jalvovel.pt.R
import net.jalvovel.pt.entity.Client
import dagger.android.AndroidInjection

class PickClientsActivity : AppCompatActivity(), ClientAdapter.ClientSelectionListener,
	SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val NO_RESULT = Activity.RESULT_CANCELED

        /**
         * The extra keys here must match the ones onCreate reads back.
         */
        fun createIntent(context: Context, single: SelectionMode, disabledIds: ArrayList<String>): Intent {
            val intent = Intent(context, PickClientsActivity::class.java)
            intent.putExtra("disabledIds", disabledIds)
            intent.putExtra("pickMode", single)
            return intent
        }
    }

	lateinit var binding: PickClientsBinding
	@Inject
	lateinit var viewModelFactory: ViewModelFactory
	val viewModel by viewModels<GardeTecViewModel> { viewModelFactory }
	@Inject
	lateinit var formatUtil: ScheduleFormatter
	var searchView: SearchView? = null
	/**
	 * The last loaded list; applyFilter works on this, never on the LiveData directly.
	 */
	var clients: List<Client> = ArrayList()
	var disabledIds: List<String> = ArrayList()
	var selectedClients = ArrayList<Client>()
	var query = ""
	/**
	 * Kept as MULTI when the launch intent carries no mode.
	 */
	var pickMode = SelectionMode.MULTI

	/**
	 * In MULTI mode a tap toggles membership, found by Client equality. Any other mode replaces
	 * the selection with this one client and finishes at once.
	 */
	override fun onClientSelected(client: Client) {
		if(pickMode == SelectionMode.MULTI) {
			if(selectedClients.contains(client)) {
				selectedClients.remove(client)
			} else {
				selectedClients.add(client)
			}
		} else {
			selectedClients = arrayListOf(client)
			finishWithResult()
		}
	}

	/**
	 * Drops private clients in SINGLE_REGISTERED mode and every client whose id is in disabledIds.
	 * A non-blank query keeps only clients whose name or phone contains it, ignoring case, and a
	 * null phone never matches. For example, the query "an" keeps "Ana" and "Jan" and drops "Bob"
	 * unless his phone contains "an".
	 */
	fun applyFilter() {
		val filteredClients = with(ArrayList<Client>()) {
		    clients.forEach {
		        if((pickMode != SelectionMode.SINGLE_REGISTERED || !it.isPrivate) &&
				        !disabledIds.contains(it.id)) {
			        if(!query.isBlank()) {
				        if(it.name.contains(query, true) ||
						        it.phone?.contains(query, true) ?: false) {
					        this.add(it)
				        }
			        } else {
				        this.add(it)
			        }
		        }
		    }
			this
		}
		if(filteredClients.isEmpty()) {
			// An empty result becomes a one-element list holding null, not an empty list.
			val list = arrayListOf<Client?>(null)
			val adapter = ClientAdapter(this, list, formatUtil, this)
			binding.clientsRecycler.swapAdapter(adapter, false)
		} else {
			// Sorted by name, ignoring case, before a new adapter replaces the old one.
			Collections.sort(filteredClients) { first, second -> first.name.compareTo(second.name, true) }
			val adapter = ClientAdapter(this, filteredClients, formatUtil, this)
			binding.clientsRecycler.swapAdapter(adapter, false)
		}
	}

	override fun onBackPressed() {
		// When the search view is collapsed, Back returns the current selection. Otherwise it only
		// collapses the search and the screen stays open.
		if(searchView?.isIconified == true) {
			finishWithResult()
			super.onBackPressed()
		} else {
			searchView?.onActionViewCollapsed()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
	    AndroidInjection.inject(this)
	    super.onCreate(savedInstanceState)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_clients)
		val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
		binding.clientsRecycler.layoutManager = layoutManager
		binding.swipeRefresh.setOnRefreshListener(this)
		// Missing extras leave the defaults: no excluded IDs and MULTI mode.
		val ids = intent.getStringArrayListExtra("disabledIds")
		if(ids != null) {
			disabledIds = ids
		}
		val mode = intent.getSerializableExtra("pickMode") as? SelectionMode
		if(mode != null) {
			pickMode = mode
		}
		viewModel.clients.observe(this) { state ->
			binding.swipeRefresh.isRefreshing = state.state == 1
			val list = state.data
			if (list != null) {
				clients = list
				applyFilter()
			}
		}
		// The first load does not force a sync.
		observeClients(false)
	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.pick_clients_menu, menu)
		if(menu != null) {
			val searchViewItem = menu.findItem(R.id.action_search_client)
			if(searchViewItem != null) {
				searchView = searchViewItem.actionView as SearchView
				// Closing the search clears the query, so the full filtered list comes back.
				searchView?.setOnCloseListener(object : SearchView.OnCloseListener {
					override fun onClose(): Boolean {
						query = ""
						applyFilter()
						return true
					}
				})
				val editText = searchView?.findViewById<View>(R.id.search_src_text) as EditText
				editText.hint = getString(R.string.client_search_hint)
				searchView?.findViewById<View>(R.id.search_plate)
						?.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
				searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
					override fun onQueryTextChange(newText: String?): Boolean {
						query = newText ?: ""
						applyFilter()
						// Returning false leaves the search view's default handling in place; the
						// list is re-filtered on every keystroke.
						return false
					}

					override fun onQueryTextSubmit(query: String?): Boolean {
						// The parameter shadows the field here, so the activity's query must be
						// named explicitly.
						this@PickClientsActivity.query = query ?: ""
						applyFilter()
						return false
					}
				})
				val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
				searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
			}
		}
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem) = when(item.itemId) {
		android.R.id.home -> {
			finishWithResult()
			true
		}
		else -> super.onOptionsItemSelected(item)
	}

	fun finishWithResult() {
		// RESULT_OK with data is returned only when at least one client is selected; otherwise the
		// result is RESULT_CANCELED with no data.
		if(selectedClients.size > 0) {
			val data = Intent()
			data.putExtra("selectedClients", selectedClients)
			setResult(Activity.RESULT_OK, data)
		} else {
			setResult(NO_RESULT)
		}
		finish()
	}

	override fun onRefresh() {
		observeClients(true)
	}

	/**
	 * Inside with(viewModel), clients resolves to the view model's LiveData observed in onCreate,
	 * not to the activity's list, so the loaded data arrives through that observer.
	 */
	fun observeClients(forceUpdate: Boolean) {
		with(viewModel) {
			repository.dataManager.loadCached(clients, ClientsSync(repository, forceUpdate) as app.data.DataManager.CachedSource<List<Client>>)
		}
	}
}
