package androidx.databinding;

/**
 * What the data-binding compiler generates: the mapper that DataBindingUtil loads by name,
 * merging the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Lookups go through the app's mapper added here.
   */
  DataBinderMapperImpl() {
    addMapper(new com.example.chatgpt.DataBinderMapperImpl());
  }
}
