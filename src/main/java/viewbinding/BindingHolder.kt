package viewbinding

/** A binding seen only through its root view: every ViewDataBinding is one. */
typealias BindingHolder = androidx.viewbinding.ViewBinding
