/*
 * Base activity that wraps the framework resources in a ResourcesWrapper and routes view inflation
 * through a ViewInflaterFactory built on the AppCompat delegate; isEnabled is false only for
 * ExcludedActivity subclasses.
 */
package app.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import resources.ResourcesWrapper
import app.res.ViewInflaterFactory
import com.zaldero.cleaner.app.ExcludedActivity
import com.zaldero.cleaner.app.Switchable

abstract class BaseActivity2 : AppCompatActivity(), Switchable {
	@JvmField
	var resourcesWrapper: ResourcesWrapper? = null
	override fun isEnabled(): Boolean = this !is ExcludedActivity
	/**
	 * The wrapper is built lazily on the first call and cached, so every later call returns the
	 * same instance.
	 */
	final override fun getResources(): Resources {
		if (resourcesWrapper == null) {
			resourcesWrapper = ResourcesWrapper(super.getResources())
		}
		return resourcesWrapper!!
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		val inflater = layoutInflater
		inflater.factory2 = ViewInflaterFactory(delegate)
		// The factory is set before super.onCreate because a LayoutInflater accepts only one
		// factory, and setting it first keeps this one in place.
		super.onCreate(savedInstanceState)
	}
}
