package com.rennonor.data.model.remote
