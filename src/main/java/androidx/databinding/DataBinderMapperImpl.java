/*
 * Builds the merged mapper once, in its package-private constructor, by registering each module's
 * mapper either by class name or as a direct instance.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every binding: the app module's mapper
 * and, through its collectDependencies(), those of the modules it depends on.
 * Mappers are added by class name: one whose class is not in the build is skipped. The app
 * mapper's dependencies are also named here, so that their layouts bind while the app mapper
 * itself is out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Mappers created with new are linked at compile time, so their classes must exist in the build.
   * Mappers given as strings are looked up at run time instead.
   */
  DataBinderMapperImpl() {
    addMapper("com.ixratia.usedcar.DataBinderMapperImpl");
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.sz.renbeto.kotlinbase.DataBinderMapperImpl");
    addMapper("com.ixratia.usedcar.base.DataBinderMapperImpl");
    addMapper(new com.ixratia.zpack.binding.DataBinderMapperImpl());
    addMapper(new com.ixratia.zpack.core.DataBinderMapperImpl());
    addMapper(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
  }
}
